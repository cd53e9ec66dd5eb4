/*
 * Abstract binding for the video viewer layout: an ExoPlayer PlayerView and the included FAB
 * submenu, whose own binding is nested here so its buttons are reachable as fabSubmenu.fabShare
 * and the like.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoFragBinding extends ViewDataBinding {
    @NonNull
    public final LayoutFabSubmenuBinding fabSubmenu;

    /**
     * The fragment attaches the model's player to this view.
     */
    @NonNull
    public final PlayerView playerView;

    protected VideoFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LayoutFabSubmenuBinding fabSubmenu, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabSubmenu = fabSubmenu;
        this.playerView = playerView;
    }
}
