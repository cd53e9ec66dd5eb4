package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer 2.9's log wrapper: it hands on to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
