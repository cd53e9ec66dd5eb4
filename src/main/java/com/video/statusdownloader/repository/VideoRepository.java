/*
 * Plays a playlist of local video files through one ExoPlayer and finds the mp4 files in two
 * status folders on external storage. The constructor creates the player at once. initializePlayer
 * prepares it with a source built from URIs, and releasePlayer saves window, position and play
 * flag before dropping the player, so the next initializePlayer builds a fresh one that resumes
 * there. buildMediaSource and both updateVideoList overloads change the same
 * ConcatenatingMediaSource the player was prepared with, so edits reach the live playlist. Two
 * static helpers copy a file or a whole directory tree.
 */
package com.video.statusdownloader.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoRepository {

    /**
     * The player, play flag, position and window are written by releasePlayer and read when
     * initializePlayer has to rebuild the player.
     */
    SimpleExoPlayer simpleExoPlayer;
    boolean playWhenReady = true;
    long playbackPosition = 0;
    int currentWindow = 0;
    private Context context;
    /**
     * A single playlist object lives as long as this repository, and getConcatenatingMediaSource
     * hands out this same instance.
     */
    ConcatenatingMediaSource concatenatingMediaSource;

    public VideoRepository(Context context) {
        this.context = context;
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
                context, new DefaultRenderersFactory(context),
                new DefaultTrackSelector(), new DefaultLoadControl());
        concatenatingMediaSource = new ConcatenatingMediaSource();
        simpleExoPlayer.setPlayWhenReady(playWhenReady);
        // No source is prepared yet, so this only sets the start point to window 0, time 0.
        simpleExoPlayer.seekTo(currentWindow, playbackPosition);
    }

    public SimpleExoPlayer getSimpleExoPlayer() {
        return simpleExoPlayer;
    }

    public ConcatenatingMediaSource getConcatenatingMediaSource(){
        return concatenatingMediaSource;
    }

    /**
     * currentVideoPosition is an index into list, not a time. Seeking with C.TIME_UNSET starts
     * that item at its default position. The playlist is emptied before the items are added, so a
     * second call holds them once. After releasePlayer, the new player resumes the saved window,
     * position and play flag.
     */
    public void initializePlayer(List<Uri> list, int currentVideoPosition) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.prepare(buildMediaSource(list));
            simpleExoPlayer.seekTo(currentVideoPosition,C.TIME_UNSET);
        } else {
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
                    context, new DefaultRenderersFactory(context),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            simpleExoPlayer.setPlayWhenReady(playWhenReady);
            simpleExoPlayer.prepare(buildMediaSource(list));
            simpleExoPlayer.seekTo(currentWindow, playbackPosition);
        }
    }

    /**
     * Each URI becomes a file-backed extractor source tagged with that URI, so the tag of the
     * current item gives its URI back. The shared playlist is returned, not a new one.
     */
    private MediaSource buildMediaSource(List<Uri> list) {
        LinkedList<MediaSource> mediaSourceList = new LinkedList<>();
        DataSource.Factory dataSourceFactory;
        for(int i=0;i<list.size();i++){
            dataSourceFactory = new FileDataSourceFactory();
            mediaSourceList.add(new ExtractorMediaSource.Factory(dataSourceFactory)
                    .setTag(list.get(i))
                    .createMediaSource(list.get(i)));
        }
        // The playlist is cleared and refilled right away, so it holds exactly the given items in
        // list order.
        concatenatingMediaSource.clear();
        concatenatingMediaSource.addMediaSources(mediaSourceList);
       return concatenatingMediaSource;
    }

    public void releasePlayer() {
        if (simpleExoPlayer != null) {
            playbackPosition = simpleExoPlayer.getCurrentPosition();
            currentWindow = simpleExoPlayer.getCurrentWindowIndex();
            playWhenReady = simpleExoPlayer.getPlayWhenReady();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }

    /**
     * Builds the same file sources as buildMediaSource. A null or empty list only logs and leaves
     * the playlist untouched.
     */
    public void updateVideoList(List<Uri> list) {
        if (list != null && list.size() != 0) {
            Log.e("VideoRepository ", "updateVideoList if");
            DataSource.Factory dataSourceFactory;
            LinkedList<MediaSource> mediaSourceList = new LinkedList<>();
            for(int i=0;i<list.size();i++){
                dataSourceFactory = new FileDataSourceFactory();
                mediaSourceList.add(new ExtractorMediaSource.Factory(dataSourceFactory)
                        .setTag(list.get(i))
                        .createMediaSource(list.get(i)));
            }
            // The add runs in the clear's completion callback, so the new items go in only after
            // the removal has been applied. The no-argument Handler binds to the calling thread's
            // Looper, so the caller must be on a Looper thread.
            concatenatingMediaSource.clear(new Handler(), new Runnable() {
                @Override
                public void run() {
                    concatenatingMediaSource.addMediaSources(mediaSourceList);
                }
            });
        } else {
            Log.e("VideoRepository ", "updateVideoList else");
        }
    }

    /**
     * Removes the item now playing by its window index. It needs a live player, because after
     * releasePlayer the getter returns null.
     */
    public void updateVideoList(){
        concatenatingMediaSource.removeMediaSource(getSimpleExoPlayer().getCurrentWindowIndex());
    }
    /**
     * Returns null only when both folders give null. Otherwise it returns a list, possibly empty,
     * with regular-status files first and then business ones.
     */
    public List<Uri> getVideoStatusUriList() {
        File[] listFile = getWhatsAppVideoStatusFileList();
        File[] listFile1 = getWhatsAppBusinessVideoStatusFileList();
        if (listFile == null && listFile1 == null) {
            return null;
        }
        List<Uri> statusList = new ArrayList<>();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                Uri path = Uri.fromFile(listFile[i]);
                String extension = path.toString().substring(path.toString().lastIndexOf(".") + 1);
                if (extension.equals("mp4")) {
                    statusList.add(path);
                }
            }
        }
        if (listFile1 != null) {
            for (int i = 0; i < listFile1.length; i++) {
                Uri path = Uri.fromFile(listFile1[i]);
                String extension = path.toString().substring(path.toString().lastIndexOf(".") + 1);
                if (extension.equals("mp4")) {
                    statusList.add(path);
                }
            }
        }

        return statusList;
    }

    public File[] getWhatsAppVideoStatusFileList() {
        File[] listFile;
        final String whatsAppVideoStatusDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        // listFiles gives null when the path is not a readable directory. An empty folder is also
        // turned into null below, so callers see one "nothing here" value.
        listFile = new File(whatsAppVideoStatusDirectory).listFiles();
        if (listFile == null || listFile.length == 0) {
            return null;
        }
        return listFile;
    }

    public File[] getWhatsAppBusinessVideoStatusFileList() {
        File[] listFile1;
        final String whatsAppBusinessVideoStatusDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses";
        listFile1 = new File(whatsAppBusinessVideoStatusDirectory).listFiles();
        if (listFile1 == null || listFile1.length == 0) {
            return null;
        }
        return listFile1;
    }

    /**
     * Recursively copies src into dstDir, keeping its name. For example, source /a/b holding c
     * yields /d/b/c under destination /d. An empty source directory creates nothing, since folders
     * are made only as a file's parent in copyFile.
     */
    public static void copyFileOrDirectory(String srcDir, String dstDir) throws IOException {
        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);

                }
            } else {
                copyFile(src, dst);
            }
        } catch (Exception e) {

            throw e;

        }
    }


    /**
     * Creates missing parent folders, then copies source.size() bytes from position 0. Opening the
     * output stream truncates an existing destination first. Both channels are closed in finally,
     * even when the transfer throws.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
