/*
 * Observes the status directory passed in for deletions and modifications. For each such event it
 * sends refresh messages to static handlers in the main, list and per-item model classes. This
 * lets every open screen reload from disk, and a finalizer logs when the observer is collected.
 */
package com.video.statusdownloader.utilities;

import android.os.FileObserver;
import android.util.Log;

import com.video.statusdownloader.model.ImageListModel;
import com.video.statusdownloader.model.ImageModel;
import com.video.statusdownloader.model.MainModel;
import com.video.statusdownloader.model.VideoListModel;
import com.video.statusdownloader.model.VideoModel;

public class WhatsAppStatusObserver extends FileObserver {

    public WhatsAppStatusObserver(String path) {
        super(path,DELETE | MODIFY);
    }

    @Override
    public void onEvent(int event, String path) {
        if((event == DELETE) || (event == MODIFY)){
            Log.e("WhatsAppStatusObserver ","onEvent if");
            // The main and both list handlers are sent to unconditionally and must be set before
            // startWatching. The video and image item handlers are skipped when null.
            MainModel.mainActivityHandler.sendMessage(MainModel.mainActivityHandler.obtainMessage(4));
            ImageListModel.imageListHandler.sendMessage(ImageListModel.imageListHandler.obtainMessage(1));
            VideoListModel.videoListHandler.sendMessage(VideoListModel.videoListHandler.obtainMessage(1));
            if(VideoModel.videoModelHandler!=null)
               VideoModel.videoModelHandler.sendMessage(VideoModel.videoModelHandler.obtainMessage(0));

            if(ImageModel.imageModelHandler!=null)
               ImageModel.imageModelHandler.sendMessage(ImageModel.imageModelHandler.obtainMessage(0));
        }else {
            Log.e("WhatsAppStatusObserver ", "onEvent else");
        }
    }
    @Override
    protected void finalize() {
        super.finalize();
        Log.e("WhatsAppStatusObserver ","finalize");
    }
}
