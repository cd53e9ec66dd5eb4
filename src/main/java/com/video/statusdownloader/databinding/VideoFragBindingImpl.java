/*
 * Concrete video viewer binding: binds the included submenu and finds the player view, and unlike
 * the image viewer ties no visibility to a model, so the submenu keeps the state its layout gives
 * it and each binding step does nothing.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.statusdownloader.R;

public class VideoFragBindingImpl extends VideoFragBinding {

    public VideoFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                DataBindingUtil.<LayoutFabSubmenuBinding>bind(root.findViewById(R.id.fab_submenu), bindingComponent),
                root.findViewById(R.id.player_view));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
