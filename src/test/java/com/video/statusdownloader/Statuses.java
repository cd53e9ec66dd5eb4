/*
 * Builds test files in Robolectric's emulated external storage and reads back what the main
 * screen's grids show. write puts a file into one of the two status folders, startMain launches
 * MainActivity and drains the main looper, and names turns each grid item, read as a Uri, into its
 * last path segment. The tests call write before startMain so that the files are already on disk
 * when the screen first loads.
 */
package com.video.statusdownloader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.video.statusdownloader.activities.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: status files in the emulated external storage, and the main screen's grids.
 */
public final class Statuses {
    /**
     * Both folders are relative to the external storage root.
     */
    public static final String WHATSAPP = "WhatsApp/Media/.Statuses";
    public static final String BUSINESS = "WhatsApp Business/Media/.Statuses";

    private Statuses() {
    }

    public static File write(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // endsWith is case-sensitive, so a name such as e.JPG gets text content instead of a
            // picture.
            if (name.endsWith(".jpg")) {
                // A real picture, which the image views can decode.
                Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // Each non-jpg file holds its own relative path as text, for example "WhatsApp
                // Business/Media/.Statuses/b.mp4", so no two files share bytes and a copy can be
                // matched to its source.
                out.write((folder + "/" + name).getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, so that work the app posted there has run
        // before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        // Counts come from the adapter, not from the laid-out child views, so items that are off
        // screen are still listed. Every item must be a Uri, or the cast throws.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((Uri) grid.getAdapter().getItem(i)).getLastPathSegment());
        }
        return names;
    }
}
