package com.video.statusdownloader.fragments;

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
import com.video.statusdownloader.databinding.VideoFragBinding;
import com.video.statusdownloader.model.VideoModel;

/**
 * Video player: plays the video list from the tapped video on, with share, delete and save
 * buttons that act on the video now playing.
 */
public class VideoFragment extends Fragment {

    VideoFragBinding videoFragBinding;
    VideoModel videoModel;

    public static VideoFragment getInstance(int position) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoFragBinding = DataBindingUtil.inflate(inflater, R.layout.video_frag, container, false);
        videoModel = ViewModelProviders.of(this).get(VideoModel.class);
        videoFragBinding.playerView.setPlayer(videoModel.getSimpleExoPlayer());
        // A recreated fragment keeps its model, whose player already holds the list.
        if (savedInstanceState == null) {
            videoModel.initializePlayer(videoModel.getVideoUriListLiveData().getValue(), getArguments().getInt("position"));
        }

        View.OnClickListener fabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each playlist item is tagged with its own Uri.
                Uri uri = (Uri) videoModel.getSimpleExoPlayer().getCurrentTag();
                if (uri == null) {
                    return;
                }
                if (view == videoFragBinding.fabSubmenu.fabShare) {
                    VideoGridAdapter.share(getContext(), uri);
                } else if (view == videoFragBinding.fabSubmenu.fabDelete) {
                    VideoGridAdapter.delete(getContext(), uri);
                    videoModel.updateMediaPlayerList();
                } else {
                    VideoGridAdapter.save(getContext(), uri);
                }
            }
        };
        videoFragBinding.fabSubmenu.fabShare.setOnClickListener(fabClickListener);
        videoFragBinding.fabSubmenu.fabDelete.setOnClickListener(fabClickListener);
        videoFragBinding.fabSubmenu.fabSave.setOnClickListener(fabClickListener);
        return videoFragBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A rotation keeps the model and its player; closing the player for good releases it.
        if (!getActivity().isChangingConfigurations()) {
            videoModel.releasePlayer();
        }
    }
}
