/*
 * Drives MainActivity with files in both status folders. The first test checks the tab titles and
 * that each grid lists only its own kind of file. The second taps an image and recreates the
 * activity to check that the image viewer comes back exactly once, that back removes it for good,
 * and that a new tap opens it on the tapped image. tapImage and viewers are the helpers for
 * clicking and for counting ImageFragment instances.
 */
package com.video.statusdownloader.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.video.statusdownloader.R;
import com.video.statusdownloader.fragments.ImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static com.video.statusdownloader.Statuses.BUSINESS;
import static com.video.statusdownloader.Statuses.WHATSAPP;
import static com.video.statusdownloader.Statuses.idle;
import static com.video.statusdownloader.Statuses.names;
import static com.video.statusdownloader.Statuses.startMain;
import static com.video.statusdownloader.Statuses.write;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void tabsListTheImagesAndVideosOfBothFolders() throws Exception {
        write(WHATSAPP, "a.jpg");
        write(WHATSAPP, "b.mp4");
        // notes.txt matches neither grid and must be left out of both.
        write(WHATSAPP, "notes.txt");
        write(BUSINESS, "c.jpg");
        write(BUSINESS, "d.mp4");
        // Expected to be absent below: the upper-case extension is not taken as an image.
        write(BUSINESS, "e.JPG");

        MainActivity activity = startMain();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        // The order shows the WhatsApp folder's files listed before the Business folder's.
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), names(activity.findViewById(R.id.image_grid)));
        assertEquals(Arrays.asList("b.mp4", "d.mp4"), names(activity.findViewById(R.id.video_grid)));
    }

    @Test
    public void rotationShowsOnlyTheViewerThatWasOnScreen() throws Exception {
        write(WHATSAPP, "a.jpg");
        write(BUSINESS, "b.jpg");
        // The controller is kept so the same activity can be recreated, as rotation does.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        // Position 1 is b.jpg, the Business image after a.jpg.
        tapImage(controller.get(), 1);
        controller.recreate();
        idle();
        // After recreation there is exactly one viewer, the restored one, and its back stack entry
        // survives too.
        assertEquals(1, viewers(controller.get()));
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());

        // Back pops the viewer, so a second recreation must restore none.
        controller.get().onBackPressed();
        idle();
        controller.recreate();
        idle();
        assertEquals(0, viewers(controller.get()));

        tapImage(controller.get(), 1);
        assertEquals(1, viewers(controller.get()));
        Fragment viewer = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The reopened viewer's pager starts on the tapped position, 1.
        assertEquals(1, ((ViewPager) viewer.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    private static void tapImage(MainActivity activity, int position) {
        ((GridView) activity.findViewById(R.id.image_grid)).getChildAt(position).performClick();
        // Idling lets the fragment transaction started by the click commit before the test looks
        // for the viewer.
        idle();
    }

    private static int viewers(MainActivity activity) {
        // Counting by type, rather than one lookup by container, also catches a duplicate viewer
        // stacked in the same container.
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageFragment) {
                count++;
            }
        }
        return count;
    }
}
