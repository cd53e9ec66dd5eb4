/*
 * Image tab: inflates a grid, gets the fragment-scoped ImageListModel and shows its Uri list
 * through an ImageGridAdapter. The adapter starts with no list and receives each new list from the
 * model's LiveData, including any value it already holds once the fragment is started.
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
import com.video.statusdownloader.adapter.ImageGridAdapter;
import com.video.statusdownloader.databinding.ImageListFragBinding;
import com.video.statusdownloader.model.ImageListModel;

import java.util.List;

/**
 * The image tab: a grid of the image statuses, kept up to date by ImageListModel.
 */
public class ImageListFragment extends Fragment {

    ImageListFragBinding imageListFragBinding;
    ImageListModel imageListModel;
    ImageGridAdapter imageGridAdapter;

    public static ImageListFragment getImageFragmentInstance() {
        return new ImageListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imageListFragBinding = DataBindingUtil.inflate(inflater, R.layout.image_list_frag, container, false);
        // Scoped to this fragment, so the model and its list survive a rotation.
        imageListModel = ViewModelProviders.of(this).get(ImageListModel.class);
        // The null list is filled in by the observer below, not here.
        imageGridAdapter = new ImageGridAdapter(inflater, null, getContext());
        imageListFragBinding.imageGrid.setAdapter(imageGridAdapter);
        imageListModel.getListMutableLiveData().observe(this, new Observer<List<Uri>>() {
            @Override
            public void onChanged(@Nullable List<Uri> uriList) {
                // Each change replaces the adapter's whole list; a null value is passed on
                // unchanged.
                imageGridAdapter.setUriList(uriList);
            }
        });
        return imageListFragBinding.getRoot();
    }
}
