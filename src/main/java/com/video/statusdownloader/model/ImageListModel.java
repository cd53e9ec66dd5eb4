/*
 * Keeps a list of image status Uris that observers can watch, and rescans the status folders when
 * its handler gets code 1. The constructor creates the static handler first, then the repository,
 * then seeds the LiveData, so other components can post refresh requests as soon as an instance
 * exists.
 */
package com.video.statusdownloader.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.video.statusdownloader.repository.ImageListRepository;

import java.util.List;

public class ImageListModel extends AndroidViewModel implements Handler.Callback {
    MutableLiveData<List<Uri>> listMutableLiveData;
    ImageListRepository imageListRepository;
    /**
     * Static, and each new instance overwrites it, so posted messages reach only the most recently
     * constructed model.
     */
    public static Handler imageListHandler;

    public ImageListModel(@NonNull Application application) {
        super(application);

        // A Handler built without a Looper binds to the Looper of the constructing thread, and
        // handleMessage runs on that thread.
        imageListHandler = new Handler(this);
        imageListRepository = new ImageListRepository(application);
        listMutableLiveData = new MutableLiveData<>();
        listMutableLiveData.setValue(null);
        // Replaces the initial null at once; the stored value is itself null when neither status
        // folder lists any entry.
        listMutableLiveData.setValue(imageListRepository.getImageStatusUriList());
    }

    public MutableLiveData<List<Uri>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // LiveData.setValue must run on the main thread, so this handler has to be created
                // there.
                listMutableLiveData.setValue(imageListRepository.getImageStatusUriList());
                return true;
            }

            // Code 2 is reported as handled but changes nothing.
            case 2: {
                return true;
            }
        }
        // Any other code returns false, so the Handler falls back to its own handleMessage.
        return false;
    }
}
