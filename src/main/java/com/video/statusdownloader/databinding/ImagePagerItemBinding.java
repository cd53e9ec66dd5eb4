/*
 * Abstract binding for one page of the image viewer: the root is the image view, and the Uri
 * variable held here is what the concrete class shows in it.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class ImagePagerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Written by setUris and read only when the next binding pass runs.
     */
    @Nullable
    protected Uri mUris;

    protected ImagePagerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setUris(@Nullable Uri uris);
}
