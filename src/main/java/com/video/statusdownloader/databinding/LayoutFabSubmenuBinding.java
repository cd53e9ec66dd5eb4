/*
 * Abstract binding for the floating-button submenu included in both viewers; it exposes the
 * delete, save and share buttons, which the viewer's click listener compares a clicked view
 * against to pick the action.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

public abstract class LayoutFabSubmenuBinding extends ViewDataBinding {
    /**
     * ImageFragment sets one shared listener on all three buttons.
     */
    @NonNull
    public final FloatingActionButton fabDelete;

    @NonNull
    public final FloatingActionButton fabSave;

    @NonNull
    public final FloatingActionButton fabShare;

    protected LayoutFabSubmenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fabDelete, FloatingActionButton fabSave, FloatingActionButton fabShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabDelete = fabDelete;
        this.fabSave = fabSave;
        this.fabShare = fabShare;
    }
}
