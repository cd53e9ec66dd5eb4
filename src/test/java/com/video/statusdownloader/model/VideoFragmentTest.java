/*
 * Plays the video grid's second item in VideoFragment and checks the player state through the
 * fragment's VideoModel. The grid's Uris, taken in order, are the expected playlist, because each
 * playlist entry is tagged with its Uri. Deleting the current video removes both the file and its
 * playlist entry, and the player moves on to the next entry. Back releases the player, and
 * initializing again on the same list must not duplicate entries.
 */
package com.video.statusdownloader.model;

import android.arch.lifecycle.ViewModelProviders;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.statusdownloader.R;
import com.video.statusdownloader.activities.MainActivity;
import com.video.statusdownloader.fragments.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.video.statusdownloader.Statuses.BUSINESS;
import static com.video.statusdownloader.Statuses.WHATSAPP;
import static com.video.statusdownloader.Statuses.idle;
import static com.video.statusdownloader.Statuses.startMain;
import static com.video.statusdownloader.Statuses.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The video player, opened from the video grid; in this package to read the player's playlist.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoFragmentTest {

    /**
     * Each entry is cast to ExtractorMediaSource; an entry of another type would throw.
     */
    private static List<Object> tags(ConcatenatingMediaSource playlist) {
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < playlist.getSize(); i++) {
            tags.add(((ExtractorMediaSource) playlist.getMediaSource(i)).getTag());
        }
        return tags;
    }

    @Test
    public void tappedVideoPlaysInAPlaylistWhoseDeleteMovesOn() throws Exception {
        write(WHATSAPP, "a.mp4");
        write(BUSINESS, "b.mp4");
        write(BUSINESS, "c.mp4");
        MainActivity activity = startMain();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        GridView grid = activity.findViewById(R.id.video_grid);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            shown.add(grid.getItemAtPosition(i));
        }

        grid.getChildAt(1).performClick();
        idle();

        Fragment player = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(player instanceof VideoFragment);
        // ViewModelProviders.of(player) returns the model scoped to the player fragment, the same
        // instance the fragment itself uses.
        VideoModel videoModel = ViewModelProviders.of(player).get(VideoModel.class);
        SimpleExoPlayer simpleExoPlayer = videoModel.getSimpleExoPlayer();
        // assertSame requires the view to show the model's own player, not a second one.
        assertSame(simpleExoPlayer, ((PlayerView) player.getView().findViewById(R.id.player_view)).getPlayer());
        assertEquals(shown, tags(videoModel.concatenatingMediaSource));
        // Window 1 matches the tapped cell.
        assertEquals(1, simpleExoPlayer.getCurrentWindowIndex());

        player.getView().findViewById(R.id.fab_delete).performClick();
        assertFalse(new File(((Uri) shown.get(1)).getPath()).exists());
        // With [a, b, c] and b deleted at window 1, the playlist becomes [a, c] while the window
        // index stays 1, so the current tag is c, the item shown at 2.
        assertEquals(shown.get(2), simpleExoPlayer.getCurrentTag());
        shown.remove(1);
        assertEquals(shown, tags(videoModel.concatenatingMediaSource));

        activity.onBackPressed();
        idle();
        // Leaving the player releases it, and the repository drops its reference.
        assertNull(videoModel.videoRepository.getSimpleExoPlayer());

        // Started again on the same list after a release, the playlist holds that list once.
        List<Uri> list = videoModel.getVideoUriListLiveData().getValue();
        videoModel.initializePlayer(list, 0);
        // Comparing against the whole list checks order and size, so entries left over from the
        // earlier playlist would fail it.
        assertEquals(list, tags(videoModel.concatenatingMediaSource));
    }
}
