/*
 * Opens the image viewer from the grid and checks three things. Its pager holds all three images
 * and starts on the tapped one, its delete button removes only the image on screen, and back
 * closes it. The file behind each grid position is read from the grid's Uris before the tap, so
 * the check does not depend on how the two folders are ordered.
 */
package com.video.statusdownloader.fragments;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.video.statusdownloader.R;
import com.video.statusdownloader.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.video.statusdownloader.Statuses.BUSINESS;
import static com.video.statusdownloader.Statuses.WHATSAPP;
import static com.video.statusdownloader.Statuses.idle;
import static com.video.statusdownloader.Statuses.startMain;
import static com.video.statusdownloader.Statuses.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFragmentTest {

    @Test
    public void tappedImageOpensInTheViewerWhoseButtonsActOnIt() throws Exception {
        write(WHATSAPP, "a.jpg");
        write(BUSINESS, "b.jpg");
        write(BUSINESS, "c.jpg");
        MainActivity activity = startMain();
        GridView grid = activity.findViewById(R.id.image_grid);
        File first = new File(((Uri) grid.getItemAtPosition(0)).getPath());
        // Position 1 is the cell tapped below, and the file the viewer's delete must remove.
        File second = new File(((Uri) grid.getItemAtPosition(1)).getPath());

        grid.getChildAt(1).performClick();
        idle();

        // The viewer is placed in android.R.id.content, over the activity's own layout, so the
        // lookup by that container finds it.
        Fragment viewer = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(viewer instanceof ImageFragment);
        ViewPager pager = viewer.getView().findViewById(R.id.view_pager);
        // All three images, from both folders, are in the pager, and the current page matches the
        // tapped position 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View submenu = viewer.getView().findViewById(R.id.fab_submenu);
        assertEquals(View.VISIBLE, submenu.getVisibility());

        submenu.findViewById(R.id.fab_delete).performClick();
        // Delete acts on the current page only: the tapped file is gone while the first one stays.
        assertFalse(second.exists());
        assertTrue(first.exists());

        activity.onBackPressed();
        idle();
        // Back pops the viewer, leaving the content container empty.
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
