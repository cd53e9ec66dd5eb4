/*
 * Watches one directory for deletions and modifications. On each such event it posts refresh
 * messages to handlers kept in static fields of the model classes. FileObserver calls onEvent on
 * its own background thread, so the handlers carry the work to their threads.
 */
package com.video.statusdownloader.utilities;

import android.os.FileObserver;
import android.util.Log;

import com.video.statusdownloader.model.ImageListModel;
import com.video.statusdownloader.model.ImageModel;
import com.video.statusdownloader.model.MainModel;
import com.video.statusdownloader.model.VideoListModel;
import com.video.statusdownloader.model.VideoModel;

public class WhatsAppBusinessObserver extends FileObserver {

    public WhatsAppBusinessObserver(String path) {
        // The mask limits delivered events to file deletion and content modification.
        super(path,DELETE | MODIFY);
    }

    @Override
    public void onEvent(int event, String path) {
        if((event == DELETE) || (event == MODIFY)){
            Log.e("WhatsAppBusineObserver ","onEvent if");
            // The main and list handlers are used without a null check, so they must exist before
            // watching starts. The per-item handlers are checked and may be absent.
            MainModel.mainActivityHandler.sendMessage(MainModel.mainActivityHandler.obtainMessage(4));
            ImageListModel.imageListHandler.sendMessage(ImageListModel.imageListHandler.obtainMessage(1));
            VideoListModel.videoListHandler.sendMessage(VideoListModel.videoListHandler.obtainMessage(1));
            if(VideoModel.videoModelHandler!=null)
                VideoModel.videoModelHandler.sendMessage(VideoModel.videoModelHandler.obtainMessage(0));

            if(ImageModel.imageModelHandler!=null)
                ImageModel.imageModelHandler.sendMessage(ImageModel.imageModelHandler.obtainMessage(0));
        }else {
            Log.e("WhatsAppBusineObserver ","onEvent else");
        }
    }
}
