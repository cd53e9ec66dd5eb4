/*
 * Lists .jpg files in the WhatsApp and WhatsApp Business status folders as file Uris, and offers
 * static helpers that copy a file or a whole directory tree. The listing methods each read one
 * folder and return null for a missing or empty one. getImageStatusUriList merges the two, with
 * WhatsApp entries first. The copy helpers are static and do not use the stored context.
 */
package com.video.statusdownloader.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class ImageRepository {
    private Context context;

    public ImageRepository(Context context) {
        this.context = context;

    }

    /**
     * Null only when both folder reads return null; otherwise a list, possibly empty when no entry
     * ends exactly in jpg.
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
                    // The extension is the text after the last dot, e.g. a.b.jpg gives jpg. With
                    // no dot, lastIndexOf gives -1 and substring(0) returns the whole Uri, which
                    // never equals jpg.
                    String check = u.substring(u.lastIndexOf(".") + 1);

                    // Case-sensitive, so .JPG files are left out.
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
        // Reached only when both folders are absent or empty.
        return null;
    }


    /**
     * listFiles gives null for a non-directory or unreadable path. Empty results are turned into
     * null as well, so one null check covers both.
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
     * Copies src into dstDir under src's own name and recurses into directories, keeping their
     * structure. For example, srcDir /a/b holding c.jpg with dstDir /x copies /a/b/c.jpg to
     * /x/b/c.jpg. An empty directory makes no call to copyFile, so it is not created at the
     * destination.
     */
    public static void copyFileOrDirectory(String srcDir, String dstDir) throws IOException {

        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    // Each child is copied into the directory that mirrors src, which is the
                    // parent directory passed to the recursive call.
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);

                }
            } else {
                copyFile(src, dst);
            }
        } catch (Exception e) {

            // The exception is rethrown unchanged, so callers see the same error as the failing
            // copy.
            throw e;

        }
    }

    /**
     * Overwrites destFile with the full contents of sourceFile, creating missing parent
     * directories first.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        // FileOutputStream creates or truncates the file anyway; this step only ensures it exists
        // before the channels open.
        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Asks the destination channel to read source.size() bytes starting at destination
            // position 0.
            destination.transferFrom(source, 0, source.size());


        } finally {
            // Both channels are closed in finally, so an exception during the transfer still
            // releases the open files.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

}
