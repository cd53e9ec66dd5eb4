package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer 2.9's source of one media file: it keeps the tag it was made with.
 */
public class ExtractorMediaSource implements MediaSource {

    private final Object tag;

    private ExtractorMediaSource(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public static class Factory {

        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(tag);
        }
    }
}
