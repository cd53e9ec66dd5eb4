/*
 * Drives the main screen: it loads image and video status Uris, holds a fragment-switch code and a
 * count of selected files, and watches both status folders for changes. Other components post to
 * the static handler. Codes 1 and 2 store a fragment code, code 3 stores the selection count, and
 * code 4 reloads both Uri lists. The constructor starts the two folder observers and onCleared
 * stops them, so watching lasts exactly as long as this view model.
 */
package com.video.statusdownloader.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.video.statusdownloader.repository.MainRepository;
import com.video.statusdownloader.utilities.SharedPreferencesData;
import com.video.statusdownloader.utilities.WhatsAppBusinessObserver;
import com.video.statusdownloader.utilities.WhatsAppStatusObserver;

import java.io.File;
import java.util.List;

public class MainModel extends AndroidViewModel implements Handler.Callback {
    MainRepository mainRepository;
    MutableLiveData<List<Uri>> imageUriListLiveData;
    MutableLiveData<List<Uri>> videoUriListLiveData;
    MutableLiveData<Integer> fragmentAddRemoveLiveData;
    MutableLiveData<Integer> selectedFileNumber;
    /**
     * Static, and each new instance overwrites it, so messages reach only the latest MainModel.
     */
    public static Handler mainActivityHandler;
    WhatsAppStatusObserver whatsAppStatusObserver;
    WhatsAppBusinessObserver whatsAppBusinessObserver;
    /**
     * Absolute paths of the two watched folders, worked out once in the constructor and handed to
     * the observers.
     */
    String whatsappPath;
    String whatsAppBusinessPath;

    public MainModel(@NonNull Application application) {
        super(application);
        // Gives SharedPreferencesData a static reference to the application. This happens before
        // the handler, repository or observers are created.
        SharedPreferencesData.context = application;
        // Bound to the constructing thread's Looper, which must be the main thread because
        // handleMessage calls setValue.
        mainActivityHandler = new Handler(this);
        mainRepository = new MainRepository(application);
        fragmentAddRemoveLiveData = new MutableLiveData<>();
        imageUriListLiveData = new MutableLiveData<>();
        imageUriListLiveData.setValue(mainRepository.getImageStatusUriList());
        videoUriListLiveData = new MutableLiveData<>();
        videoUriListLiveData.setValue(mainRepository.getVideoStatusUriList());
        selectedFileNumber = new MutableLiveData<>();
        // The selection count starts at zero; code 3 replaces it with whatever Integer the sender
        // supplies.
        selectedFileNumber.setValue(0);
        // Wrapping the concatenated string in a File and reading getAbsolutePath gives the path in
        // the form FileObserver is handed.
        whatsappPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses").getAbsolutePath();
        whatsAppBusinessPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses").getAbsolutePath();
        whatsAppStatusObserver = new WhatsAppStatusObserver(whatsappPath);
        whatsAppBusinessObserver = new WhatsAppBusinessObserver(whatsAppBusinessPath);
        // FileObserver callbacks run on their own thread, so any LiveData update they lead to has
        // to go through a Handler such as mainActivityHandler.
        whatsAppStatusObserver.startWatching();
        whatsAppBusinessObserver.startWatching();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without these calls the watches would keep delivering events after the view model is
        // gone.
        whatsAppStatusObserver.stopWatching();
        whatsAppBusinessObserver.stopWatching();
    }

    public MutableLiveData<List<Uri>> getImageUriListLiveData() {
        return imageUriListLiveData;
    }

    public MutableLiveData<List<Uri>> getVideoUriListLiveData() {
        return videoUriListLiveData;
    }

    public MutableLiveData<Integer> getFragmentAddRemoveLiveData() {
        return fragmentAddRemoveLiveData;
    }

    public MutableLiveData<Integer> getSelectedFileNumber() {
        return selectedFileNumber;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // Codes 1 and 2 both store message.obj in the same LiveData. The sender must put
                // an Integer or null there, or the cast throws ClassCastException.
                fragmentAddRemoveLiveData.setValue((Integer) message.obj);
                return true;
            }
            case 2: {
                fragmentAddRemoveLiveData.setValue((Integer) message.obj);
                return true;
            }
            case 3: {
                // The sender must supply an Integer as obj, the same as for codes 1 and 2.
                selectedFileNumber.setValue((Integer) message.obj);
                return true;
            }

            case 4: {
                Log.e("MainModel ", "handleMessage case 4");
                // Rescans both folders; images and videos are listed separately, so the folders
                // are read twice per refresh.
                imageUriListLiveData.setValue(mainRepository.getImageStatusUriList());
                videoUriListLiveData.setValue(mainRepository.getVideoStatusUriList());
                return true;
            }
        }
        // Unhandled codes return false so the Handler's own handleMessage runs.
        return false;
    }
}
