package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.9's playlist source: an ordered list of sources, one window each.
 */
public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources = new ArrayList<>();

    public synchronized void addMediaSources(Collection<MediaSource> mediaSources) {
        this.mediaSources.addAll(mediaSources);
    }

    public synchronized void removeMediaSource(int index) {
        mediaSources.remove(index);
    }

    public synchronized void clear() {
        mediaSources.clear();
    }

    /**
     * Empties the playlist, then runs actionOnCompletion on handler's thread.
     */
    public synchronized void clear(Handler handler, Runnable actionOnCompletion) {
        mediaSources.clear();
        handler.post(actionOnCompletion);
    }

    public synchronized int getSize() {
        return mediaSources.size();
    }

    public synchronized MediaSource getMediaSource(int index) {
        return mediaSources.get(index);
    }
}
