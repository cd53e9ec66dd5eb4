/*
 * Supplies both image (.jpg) and video (.mp4) status Uris for the main screen by scanning the
 * WhatsApp and WhatsApp Business status folders on external storage. Images and videos come from
 * the same two folders and are split only by file extension. Each per-folder method returns null
 * for a missing or empty folder. The two list methods merge their results, with WhatsApp entries
 * before Business entries.
 */
package com.video.statusdownloader.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRepository {

    Context context;

    public MainRepository(Context context) {
        this.context = context;
    }


    /**
     * Null only when both folders return null; otherwise a list, which is empty if no entry ends
     * exactly in jpg.
     */
    public List<Uri> getImageStatusUriList() {                   //To get list of Uri of image files.
        File[] whatsAppFileStatusFileList = getWhatsAppImageStatusFileList();
        File[] whatsAppBusinessFileStatusFileList = getWhatsAppBusinessImageStatusFileList();

        if (whatsAppFileStatusFileList != null || whatsAppBusinessFileStatusFileList != null) {


            List<Uri> imageUriList = new ArrayList<>();

            if (whatsAppFileStatusFileList != null) {
                for (int i = 0; i < whatsAppFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppFileStatusFileList[i]);
                    String u = uri.toString();
                    // Text after the last dot: .../x.jpg gives jpg. With no dot, lastIndexOf gives
                    // -1 and the whole Uri string is compared, which never matches.
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    // Case-sensitive, so JPG or jpeg names are excluded.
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
     * listFiles returns null for a path that is not a readable directory. An empty array is also
     * turned into null, so callers only test for null.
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

    /**
     * Same merge as the image list but keeps names ending in mp4. It returns null only when both
     * folders yield null, and a possibly empty list otherwise.
     */
    public List<Uri> getVideoStatusUriList() {


        File[] whatsAppVideoFileStatusFileList = getWhatsAppVideoStatusFileList();
        File[] whatsAppBusinessVideoFileStatusFileList = getWhatsAppBusinessVideoStatusFileList();

        if (whatsAppVideoFileStatusFileList != null || whatsAppBusinessVideoFileStatusFileList != null) {


            List<Uri> videoUriList = new ArrayList<>();

            if (whatsAppVideoFileStatusFileList != null) {
                for (int i = 0; i < whatsAppVideoFileStatusFileList.length; i++) {
                    Uri uri = Uri.fromFile(whatsAppVideoFileStatusFileList[i]);
                    String u = uri.toString();
                    // For example, .../v2.mp4 gives mp4, while a name ending in .MP4 gives MP4 and
                    // is skipped because the comparison is case-sensitive.
                    String check = u.substring(u.lastIndexOf(".") + 1);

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
        // Reached only when both folders are absent or empty.
        return null;
    }


    /**
     * Reads the same folder as getWhatsAppImageStatusFileList. The split into videos happens only
     * in the extension check, so each refresh reads the folder once for images and again for
     * videos.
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
     * Reads the same Business folder as the image variant. Null means the folder is missing,
     * unreadable or empty.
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
