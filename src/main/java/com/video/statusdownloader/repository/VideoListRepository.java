/*
 * Lists the .mp4 files in the WhatsApp and WhatsApp Business status folders on external storage as
 * file Uris. Each folder is read by its own method, which returns null for a missing, unreadable
 * or empty folder. getVideoStatusUri merges the two results, putting WhatsApp entries before
 * Business ones.
 */
package com.video.statusdownloader.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListRepository {
    private Context context;

    public VideoListRepository(Context context) {
        this.context = context;
    }

    /**
     * Returns null only when both folder reads give null. If either folder has entries, the result
     * is a list, which is empty when none end exactly in mp4.
     */
    public List<Uri> getVideoStatusUri() {


        File[] whatsAppVideoFileStatusFileList = getWhatsAppVideoStatusFileList();
        File[] whatsAppBusinessVideoFileStatusFileList = getWhatsAppBusinessVideoStatusFileList();

        if (whatsAppVideoFileStatusFileList != null || whatsAppBusinessVideoFileStatusFileList != null) {


            List<Uri> videoUriList = new ArrayList<>();

            if (whatsAppVideoFileStatusFileList != null) {
                for (int i = 0; i < whatsAppVideoFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppVideoFileStatusFileList[i]);
                    String u = uri.toString();
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    // The match is case-sensitive, so .MP4 names are not listed. Images and other
                    // files sharing the folder are skipped here.
                    if (check.equals("mp4")) {

                        videoUriList.add(uri);
                    }
                }

            }

            if (whatsAppBusinessVideoFileStatusFileList != null) {
                for (int i = 0; i < whatsAppBusinessVideoFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppBusinessVideoFileStatusFileList[i]);
                    String u = uri.toString();
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    if (check.equals("mp4")) {

                        videoUriList.add(uri);
                    }
                }

            }


            return videoUriList;
        }
        // Reached only when neither folder has any entry.
        return null;
    }

    /**
     * File.listFiles returns null for a non-directory or unreadable path. An empty array is also
     * mapped to null so callers need a single null check.
     */
    public File[] getWhatsAppVideoStatusFileList() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");


        File[] listFile = file.listFiles();

        if (listFile != null && listFile.length != 0) {

            return listFile;
        } else {

            return null;
        }
    }

    /**
     * Same rule for the Business folder: null covers a missing, unreadable or empty folder.
     */
    public File[] getWhatsAppBusinessVideoStatusFileList() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses");


        File[] listFile = file.listFiles();

        if (listFile != null && listFile.length != 0) {

            return listFile;
        } else {

            return null;
        }
    }
}
