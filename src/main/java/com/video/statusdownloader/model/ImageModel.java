/*
 * Publishes image status Uris and a floating-button visibility flag to observers, and rescans both
 * status folders when its handler gets code 0. The constructor creates the handler, builds the
 * repository and seeds both LiveData values. fabVisibility starts at true and nothing in this
 * class changes it afterwards.
 */
package com.video.statusdownloader.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.video.statusdownloader.repository.ImageRepository;

import java.util.List;

public class ImageModel extends AndroidViewModel implements Handler.Callback {
    ImageRepository imageRepository;
    /**
     * Static, and each construction overwrites it, so only the newest instance receives messages
     * posted through it.
     */
    public static Handler imageModelHandler;
    MutableLiveData<List<Uri>> listMutableLiveData;
    MutableLiveData<Boolean> fabVisibility;

    public ImageModel(@NonNull Application application) {
        super(application);
        // Binds to the constructing thread's Looper; handleMessage and its setValue calls run
        // there, which must be the main thread.
        imageModelHandler = new Handler(this);
        imageRepository = new ImageRepository(application);
        listMutableLiveData = new MutableLiveData<>();
        fabVisibility = new MutableLiveData<>();
        fabVisibility.setValue(true);
        // The value is null when both folders are missing or empty; otherwise it is a possibly
        // empty list of jpg Uris.
        listMutableLiveData.setValue(imageRepository.getImageStatusUriList());

    }

    public MutableLiveData<List<Uri>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public MutableLiveData<Boolean> getFabVisibility() {
        return fabVisibility;
    }

    @Override
    public boolean handleMessage(Message message) {

        switch (message.what) {
            case 0:
                // Rescans the disk on the handler's thread, so a large folder delays that thread
                // for the length of the scan.
                listMutableLiveData.setValue(imageRepository.getImageStatusUriList());
                return true;
            case 1:
                // Code 1 is treated as handled with no effect.
                return true;
        }
        // Unknown codes return false so the Handler's own handleMessage runs.
        return false;
    }
}
