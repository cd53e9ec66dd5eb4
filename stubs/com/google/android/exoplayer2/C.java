package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.9's constants: only the one the project uses.
 */
public final class C {
    /**
     * A position that is not set: seeking to it starts the window at its default position.
     */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
