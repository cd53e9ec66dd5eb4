/*
 * Abstract binding for the image tab layout, whose root view is itself the grid that
 * ImageListFragment fills.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

public abstract class ImageListFragBinding extends ViewDataBinding {
    /**
     * The same view object as the root.
     */
    @NonNull
    public final GridView imageGrid;

    protected ImageListFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            GridView imageGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
    }
}
