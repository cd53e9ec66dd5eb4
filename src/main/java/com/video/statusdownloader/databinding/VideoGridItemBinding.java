/*
 * Abstract binding for one video grid cell: the video view, the delete, save and share buttons,
 * and the Uri variable that the concrete class hands to the video view on each binding pass.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

public abstract class VideoGridItemBinding extends ViewDataBinding {
    @NonNull
    public final Button videoDelete;

    @NonNull
    public final Button videoSave;

    @NonNull
    public final Button videoShare;

    @NonNull
    public final VideoView videoView;

    /**
     * Written by setUris and read by the concrete class at the next binding pass, not at the
     * moment it is set.
     */
    @Nullable
    protected Uri mUris;

    protected VideoGridItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button videoDelete, Button videoSave, Button videoShare, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoDelete = videoDelete;
        this.videoSave = videoSave;
        this.videoShare = videoShare;
        this.videoView = videoView;
    }

    public abstract void setUris(@Nullable Uri uris);
}
