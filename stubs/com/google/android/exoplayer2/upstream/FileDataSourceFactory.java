package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.9's factory of file data sources.
 */
public class FileDataSourceFactory implements DataSource.Factory {
}
