/*
 * Abstract binding for one image grid cell: the image view, the delete, save and share buttons,
 * and the Uri variable that the concrete class loads into the image view on each binding pass.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public abstract class ImageGridItemBinding extends ViewDataBinding {
    @NonNull
    public final Button imageDelete;

    @NonNull
    public final Button imageSave;

    @NonNull
    public final Button imageShare;

    @NonNull
    public final ImageView imageView;

    /**
     * Written by setUris and read by the concrete class at the next binding pass, not at the
     * moment it is set.
     */
    @Nullable
    protected Uri mUris;

    protected ImageGridItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button imageDelete, Button imageSave, Button imageShare, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imageSave = imageSave;
        this.imageShare = imageShare;
        this.imageView = imageView;
    }

    public abstract void setUris(@Nullable Uri uris);
}
