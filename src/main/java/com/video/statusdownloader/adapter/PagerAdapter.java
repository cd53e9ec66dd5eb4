/*
 * Supplies the two tabs of a fragment pager: position 0 is the image list and position 1 the video
 * list, each fragment taken from its class's static getter, with titles Images and Videos. As a
 * FragmentStatePagerAdapter it may destroy off-screen fragments and keep only their saved state.
 */
package com.video.statusdownloader.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.video.statusdownloader.fragments.ImageListFragment;
import com.video.statusdownloader.fragments.VideoListFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {


    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ImageListFragment.getImageFragmentInstance();
            case 1:
                return VideoListFragment.getVideoFragmentInstance();
        }
        // Reached only for positions other than 0 and 1, which a count of 2 keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Images";
            case 1:
                return "Videos";
            default:
                return super.getPageTitle(position);
        }

    }
}
