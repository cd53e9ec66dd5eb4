/*
 * Exposes the list of video status Uris as LiveData and rescans both status folders when its
 * handler gets code 1. The constructor publishes the static handler, builds the repository and
 * seeds the list once.
 */
package com.video.statusdownloader.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.video.statusdownloader.repository.VideoListRepository;

import java.util.List;

public class VideoListModel extends AndroidViewModel implements Handler.Callback {
    MutableLiveData<List<Uri>> uriLiveData;
    /**
     * Static, and each new instance overwrites it, so only the most recent model gets refresh
     * messages.
     */
    public static Handler videoListHandler;
    VideoListRepository videoListRepository;

    public VideoListModel(@NonNull Application application) {
        super(application);
        // Bound to the constructing thread's Looper, which must be the main thread because
        // handleMessage calls setValue.
        videoListHandler = new Handler(this);
        videoListRepository = new VideoListRepository(application);
        uriLiveData = new MutableLiveData<>();
        // Null when both folders are missing or empty; otherwise a possibly empty list of mp4
        // Uris.
        uriLiveData.setValue(videoListRepository.getVideoStatusUri());
    }


    public MutableLiveData<List<Uri>> getUriLiveData() {
        return uriLiveData;
    }
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                Log.e("VideoListModel ", "case 1");
                // Reloads the list from disk on the handler's thread.
                uriLiveData.setValue(videoListRepository.getVideoStatusUri());

                return true;
            }

            // Code 2 is reported as handled and does nothing.
            case 2:{
                return true;
            }
        }
        // Other codes return false, passing the message to the Handler's default handling.
        return false;
    }
}
