/*
 * Concrete image-viewer binding that shows or hides the FAB submenu from the model's
 * FAB-visibility LiveData. Three dirty bits track what changed: 0x1 the LiveData's value, 0x2 a
 * new model, 0x4 a full invalidate. Setters and onFieldChange set bits and ask for a rebind;
 * executeBindings takes and clears the bits under the lock, then re-reads the model.
 */
package com.video.statusdownloader.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.statusdownloader.BR;
import com.video.statusdownloader.R;
import com.video.statusdownloader.model.ImageModel;

public class ImageFragBindingImpl extends ImageFragBinding {

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves the one slot, 0, that executeBindings uses for the
        // LiveData.
        super(bindingComponent, root, 1,
                DataBindingUtil.<LayoutFabSubmenuBinding>bind(root.findViewById(R.id.fab_submenu), bindingComponent),
                root.findViewById(R.id.view_pager));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed, so only the full-rebind bit is left; the 0x7 mask in
            // executeBindings still catches it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, e.g. right after construction (0x4) until the first
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.imgModel == variableId) {
            setImgModel((ImageModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImgModel(@Nullable ImageModel imgModel) {
        this.mImgModel = imgModel;
        synchronized (this) {
            // Bit 0x2 tells the next pass the model changed, so its LiveData is looked up and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imgModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model's FAB visibility; a new value of it binds again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel imgModel = mImgModel;
        // 0x7 covers all three bits, so any change re-evaluates visibility; e.g. only a LiveData
        // change leaves 0x1, which still passes.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> fabVisibility = imgModel != null ? imgModel.getFabVisibility() : null;
            // Registers the model's LiveData in slot 0 so its changes reach onFieldChange; with a
            // null model, null is passed and the slot holds nothing.
            updateLiveDataRegistration(0, fabVisibility);
            // A null LiveData or a null value counts as hidden: value TRUE gives VISIBLE, while
            // FALSE or null gives GONE.
            boolean visible = fabVisibility != null && Boolean.TRUE.equals(fabVisibility.getValue());
            fabSubmenu.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
