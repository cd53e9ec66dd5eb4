package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.9's player. It decodes and draws nothing, but keeps its playlist, its
 * window, position and play flag as the real one does, so the project's code runs through it.
 */
public class SimpleExoPlayer implements Player {

    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int currentWindowIndex;
    private long currentPosition;
    private boolean playWhenReady;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        for (EventListener listener : listeners) {
            listener.onTimelineChanged(new Timeline(), null, TIMELINE_CHANGE_REASON_PREPARED);
        }
    }

    public void seekTo(int windowIndex, long positionMs) {
        currentWindowIndex = windowIndex;
        currentPosition = positionMs == C.TIME_UNSET ? 0 : positionMs;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The tag of the playlist item in the current window; null when there is none.
     */
    public Object getCurrentTag() {
        if (mediaSource instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource playlist = (ConcatenatingMediaSource) mediaSource;
            if (currentWindowIndex < playlist.getSize()) {
                return ((ExtractorMediaSource) playlist.getMediaSource(currentWindowIndex)).getTag();
            }
        }
        return null;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        listeners.clear();
        mediaSource = null;
    }
}
