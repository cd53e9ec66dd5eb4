/*
 * Feeds the video player screen. It loads the video status Uris, takes an ExoPlayer and
 * concatenating media source from its repository, and registers itself as a listener on that
 * player. Player setup, release and playlist updates are passed straight to the repository, which
 * owns the player's lifecycle. Code 0 on the static handler reloads the Uri list.
 */
package com.video.statusdownloader.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.video.statusdownloader.repository.VideoRepository;

import java.util.List;

public class VideoModel extends AndroidViewModel implements Player.EventListener, Handler.Callback {

    VideoRepository videoRepository;
    SimpleExoPlayer simpleExoPlayer;
    MutableLiveData<Boolean> observerLiveData;
    MutableLiveData<List<Uri>> videoUriListLiveData;
    /**
     * Taken from the repository in the constructor and not used again within this class.
     */
    ConcatenatingMediaSource concatenatingMediaSource;


    /**
     * Static, and each construction overwrites it, so messages go only to the newest VideoModel.
     */
    public static Handler videoModelHandler;

    public VideoModel(@NonNull Application application) {
        super(application);
        // Bound to the constructing thread's Looper, which must be the main thread because
        // handleMessage calls setValue.
        videoModelHandler = new Handler(this);
        observerLiveData = new MutableLiveData<>();
        videoUriListLiveData = new MutableLiveData<>();
        videoRepository = new VideoRepository(application);
        // The list is loaded before the player is fetched, so it is null or filled by the time the
        // player exists.
        videoUriListLiveData.setValue(videoRepository.getVideoStatusUriList());
        simpleExoPlayer = videoRepository.getSimpleExoPlayer();
        concatenatingMediaSource = videoRepository.getConcatenatingMediaSource();
        // Registering here routes player events to this object's listener methods, including
        // onTimelineChanged below.
        simpleExoPlayer.addListener(this);
    }

    public MutableLiveData<Boolean> getObserverLiveData() {
        return observerLiveData;
    }

    public MutableLiveData<List<Uri>> getVideoUriListLiveData() {
        return videoUriListLiveData;
    }

    public SimpleExoPlayer getSimpleExoPlayer() {
        return simpleExoPlayer;
    }

    /**
     * Hands the list and start index to the repository, which sets up playback.
     */
    public void initializePlayer(List<Uri> uriList, int index) {
        videoRepository.initializePlayer(uriList, index);

    }

    /**
     * Delegates release to the repository, which owns the player instance.
     */
    public void releasePlayer() {
        videoRepository.releasePlayer();

    }

    /**
     * Asks the repository to rebuild its playlist.
     */
    public void updateMediaPlayerList() {
        videoRepository.updateVideoList();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                // Rescans the status folders. It refreshes only the LiveData, not the player's
                // playlist; updateMediaPlayerList does that.
                videoUriListLiveData.setValue(videoRepository.getVideoStatusUriList());
                return true;
            }
            // Codes 1 and 2 are reported as handled and change nothing.
            case 1: {
                return true;
            }
            case 2: {

                return true;
            }
        }
        // Other codes return false, leaving them to the Handler's default handling.
        return false;
    }

    /**
     * Timeline changes from the player are received and ignored.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

    }


}
