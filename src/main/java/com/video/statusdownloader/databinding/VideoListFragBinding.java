/*
 * Abstract binding for the video tab layout, whose root view is itself the grid of videos.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

public abstract class VideoListFragBinding extends ViewDataBinding {
    /**
     * The same view object as the root.
     */
    @NonNull
    public final GridView videoGrid;

    protected VideoListFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            GridView videoGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoGrid = videoGrid;
    }
}
