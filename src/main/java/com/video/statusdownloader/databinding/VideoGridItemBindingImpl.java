/*
 * Concrete grid-cell binding that hands the bound Uri to the video view. setUris sets dirty bit
 * 0x1 and invalidateAll sets 0x2; executeBindings takes and clears both under the lock and, if
 * either was set, calls setVideoURI with the current Uri. The buttons are only looked up by id.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.statusdownloader.BR;
import com.video.statusdownloader.R;

public class VideoGridItemBindingImpl extends VideoGridItemBinding {

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.video_delete),
                root.findViewById(R.id.video_save),
                root.findViewById(R.id.video_share),
                root.findViewById(R.id.video_view));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with only the full-rebind bit, which the 0x3 mask still catches.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setUris.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.uris == variableId) {
            setUris((Uri) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUris(@Nullable Uri uris) {
        this.mUris = uris;
        synchronized (this) {
            // Bit 0x1 marks a new Uri; requestRebind schedules the pass that applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uris);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a setUris during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Uri uris = mUris;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only hands the Uri to the VideoView; nothing here starts playback.
            videoView.setVideoURI(uris);
        }
    }
}
