package com.video.statusdownloader.activities;

import android.support.design.widget.TabLayout;
import android.widget.GridView;

import com.video.statusdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static com.video.statusdownloader.Statuses.BUSINESS;
import static com.video.statusdownloader.Statuses.WHATSAPP;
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
        write(WHATSAPP, "notes.txt");
        write(BUSINESS, "c.jpg");
        write(BUSINESS, "d.mp4");
        write(BUSINESS, "e.JPG");

        MainActivity activity = startMain();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), names((GridView) activity.findViewById(R.id.image_grid)));
        assertEquals(Arrays.asList("b.mp4", "d.mp4"), names((GridView) activity.findViewById(R.id.video_grid)));
    }
}
