/*
 * Inflates the video tab's layout and fills its grid from the fragment-scoped VideoListModel. The
 * model publishes a list of video Uris as LiveData, and each list it publishes is handed to one
 * VideoGridAdapter, which stays attached to the grid for the life of the view. The adapter starts
 * with a null list until the first value arrives, and the observer is bound to this fragment's
 * lifecycle, so updates stop once the fragment is destroyed.
 */
package com.video.statusdownloader.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.statusdownloader.R;
import com.video.statusdownloader.adapter.VideoGridAdapter;
import com.video.statusdownloader.databinding.VideoListFragBinding;
import com.video.statusdownloader.model.VideoListModel;

import java.util.List;

/**
 * The video tab: a grid of the video statuses, kept up to date by VideoListModel.
 */
public class VideoListFragment extends Fragment {

    VideoListFragBinding videoListFragBinding;
    VideoListModel videoListModel;
    VideoGridAdapter videoGridAdapter;

    public static VideoListFragment getVideoFragmentInstance() {
        return new VideoListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoListFragBinding = DataBindingUtil.inflate(inflater, R.layout.video_list_frag, container, false);
        // ViewModelProviders.of(this) scopes the model to this fragment, so a recreated view after
        // rotation gets the same model and its list instead of a fresh one.
        videoListModel = ViewModelProviders.of(this).get(VideoListModel.class);
        // The null list is only a starting value: the observer below replaces it with the model's
        // first published list.
        videoGridAdapter = new VideoGridAdapter(inflater, null, getContext());
        videoListFragBinding.videoGrid.setAdapter(videoGridAdapter);
        videoListModel.getUriLiveData().observe(this, new Observer<List<Uri>>() {
            @Override
            public void onChanged(@Nullable List<Uri> uriList) {
                // The whole list is replaced on each change; nothing is merged with the previous
                // list.
                videoGridAdapter.setUriList(uriList);
            }
        });
        return videoListFragBinding.getRoot();
    }
}
