package com.google.android.exoplayer2;

import android.support.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2.9's player interface, with the listener that the project implements.
 */
public interface Player {

    int TIMELINE_CHANGE_REASON_PREPARED = 0;

    void addListener(EventListener listener);

    interface EventListener {
        default void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        }
    }
}
