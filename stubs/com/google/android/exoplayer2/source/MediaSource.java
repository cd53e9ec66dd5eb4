package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.9's media source: something the stand-in player can be prepared with.
 */
public interface MediaSource {
}
