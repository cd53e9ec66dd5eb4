/*
 * Lists the .jpg files found in the WhatsApp and WhatsApp Business status folders on external
 * storage and returns them as file Uris. Each folder is read by its own method, which turns a
 * missing or empty folder into null. getImageStatusUriList then merges both results, putting
 * WhatsApp entries before Business entries.
 */
package com.video.statusdownloader.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListRepository {
    Context context;

    public ImageListRepository(Context context) {
        this.context = context;
    }


    /**
     * Returns null only when both folders yield null. If either has entries the result is a list,
     * which may still be empty when none of them end in jpg.
     */
    public List<Uri> getImageStatusUriList() {
        File[] whatsAppFileStatusFileList = getWhatsAppImageStatusFileList();
        File[] whatsAppBusinessFileStatusFileList = getWhatsAppBusinessImageStatusFileList();

        if (whatsAppFileStatusFileList != null || whatsAppBusinessFileStatusFileList != null) {


            List<Uri> imageUriList = new ArrayList<>();

            if (whatsAppFileStatusFileList != null) {
                for (int i = 0; i < whatsAppFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppFileStatusFileList[i]);
                    String u = uri.toString();
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    // The comparison is case-sensitive, so a name ending in .JPG or .jpeg is
                    // skipped.
                    if (check.equals("jpg")) {

                        imageUriList.add(uri);
                    }
                }

            }

            if (whatsAppBusinessFileStatusFileList != null) {
                for (int i = 0; i < whatsAppBusinessFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppBusinessFileStatusFileList[i]);
                    String u = uri.toString();
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    if (check.equals("jpg")) {
                        imageUriList.add(uri);
                    }
                }

            }

            return imageUriList;
        }
        // Reached only when neither folder listed anything.
        return null;
    }


    /**
     * File.listFiles returns null when the path is not a directory or cannot be read. An empty
     * array is also mapped to null, so callers need only a null check.
     */
    public File[] getWhatsAppBusinessImageStatusFileList() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses");


        File[] listFile = file.listFiles();

        if (listFile != null && listFile.length != 0) {

            return listFile;
        } else {

            return null;
        }
    }

    public File[] getWhatsAppImageStatusFileList() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");


        File[] listFile = file.listFiles();

        if (listFile != null && listFile.length != 0) {

            return listFile;
        } else {

            return null;
        }
    }

}
