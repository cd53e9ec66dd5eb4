package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.9's track selector: the stand-in player selects no tracks.
 */
public class DefaultTrackSelector {
}
