/*
 * Abstract binding for the image viewer layout: a view pager for the pages and the included FAB
 * submenu as its own nested binding, plus the ImageModel variable whose FAB visibility the
 * concrete class binds.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.video.statusdownloader.model.ImageModel;

public abstract class ImageFragBinding extends ViewDataBinding {
    @NonNull
    public final LayoutFabSubmenuBinding fabSubmenu;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written only through setImgModel; when it is null the concrete class hides the submenu.
     */
    @Nullable
    protected ImageModel mImgModel;

    protected ImageFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LayoutFabSubmenuBinding fabSubmenu, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabSubmenu = fabSubmenu;
        this.viewPager = viewPager;
    }

    public abstract void setImgModel(@Nullable ImageModel imgModel);
}
