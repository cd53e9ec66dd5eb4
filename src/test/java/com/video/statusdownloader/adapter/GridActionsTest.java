/*
 * Exercises the share, delete and save buttons in the first cell of each grid, and the grids'
 * reaction to files removed on disk. @Before writes a.jpg to the WhatsApp folder and b.mp4 and
 * c.jpg to the Business folder, then starts MainActivity, so the image grid's first cell is a.jpg
 * and the video grid's is b.mp4. share registers an activity that accepts ACTION_SEND for one MIME
 * type before clicking, so a test can compare sharing with no receiver against sharing with one.
 */
package com.video.statusdownloader.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.video.statusdownloader.R;
import com.video.statusdownloader.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import static com.video.statusdownloader.Statuses.BUSINESS;
import static com.video.statusdownloader.Statuses.WHATSAPP;
import static com.video.statusdownloader.Statuses.idle;
import static com.video.statusdownloader.Statuses.names;
import static com.video.statusdownloader.Statuses.startMain;
import static com.video.statusdownloader.Statuses.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridActionsTest {

    /**
     * The files are written anew before each test, so a test may delete them freely.
     */
    File image;
    File secondImage;
    File video;
    MainActivity activity;

    @Before
    public void startWithStatuses() throws Exception {
        image = write(WHATSAPP, "a.jpg");
        video = write(BUSINESS, "b.mp4");
        secondImage = write(BUSINESS, "c.jpg");
        activity = startMain();
    }

    private void click(int gridId, int controlId) {
        GridView grid = activity.findViewById(gridId);
        // Only the first laid-out cell is used, which @Before's files fix as a.jpg or b.mp4.
        grid.getChildAt(0).findViewById(controlId).performClick();
    }

    private Intent share(int gridId, int controlId, String type) throws Exception {
        ComponentName receiver = new ComponentName("com.example.receiver", "com.example.receiver.ShareActivity");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // CATEGORY_DEFAULT is needed because Android only resolves an implicit intent passed to
        // startActivity to activities whose filter has that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        packageManager.addIntentFilterForActivity(receiver, filter);
        click(gridId, controlId);
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheContentUriOnlyWhereAnAppTakesIt() throws Exception {
        click(R.id.image_grid, R.id.image_share);
        // With no receiver registered yet, the share click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent imageShare = share(R.id.image_grid, R.id.image_share, "image/*");
        assertEquals(Intent.ACTION_SEND, imageShare.getAction());
        assertEquals("image/*", imageShare.getType());
        // The WhatsApp folder appears as whatsapp_statuses under the app's file provider
        // authority, so a.jpg becomes .../whatsapp_statuses/a.jpg.
        assertEquals(Uri.parse("content://com.video.statusdownloader.fileprovider/whatsapp_statuses/a.jpg"),
                imageShare.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent videoShare = share(R.id.video_grid, R.id.video_share, "video/*");
        assertEquals(Intent.ACTION_SEND, videoShare.getAction());
        assertEquals("video/*", videoShare.getType());
        // The Business folder maps to whatsapp_business_statuses instead.
        assertEquals(Uri.parse("content://com.video.statusdownloader.fileprovider/whatsapp_business_statuses/b.mp4"),
                videoShare.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheFileAndReportsOneAlreadyGone() {
        click(R.id.image_grid, R.id.image_delete);
        assertFalse(image.exists());
        assertEquals("image successfully deleted.", ShadowToast.getTextOfLatestToast());

        // Deleting on disk first makes the app's delete meet a missing file. The toast text, with
        // its trailing space, must match exactly.
        video.delete();
        click(R.id.video_grid, R.id.video_delete);
        assertEquals("Video not found ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveCopiesTheFileIntoDownloads() throws Exception {
        click(R.id.video_grid, R.id.video_save);
        // The copy keeps the file's name in the public Downloads folder; write's distinct contents
        // make the byte comparison meaningful.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "b.mp4");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("Video copied successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridsFollowAFileDeletedOnDisk() throws Exception {
        GridView images = activity.findViewById(R.id.image_grid);
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), names(images));
        image.delete();
        video.delete();
        GridView videos = activity.findViewById(R.id.video_grid);
        // The change does not reach the grids at the moment of the delete, so the loop sleeps and
        // then idles the main looper to deliver it. After 100 rounds of 50 ms, about 5 s, it
        // stops, and the asserts report whatever the grids show.
        for (int i = 0; i < 100 && (images.getCount() != 1 || videos.getCount() != 0); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(Collections.singletonList("c.jpg"), names(images));
        assertEquals(Collections.emptyList(), names(videos));
    }
}
