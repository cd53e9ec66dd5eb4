package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.9's timeline, handed to listeners when the stand-in player is prepared.
 */
public class Timeline {
}
