/*
 * Pager over the image list held by a fragment-scoped ImageModel, opened at the position passed to
 * getInstance. The binding gets the model so it can show or hide the FAB submenu; the pager
 * adapter is built from the model's current list and given each later list through a LiveData
 * observer. One click listener serves all three submenu buttons, looking up the Uri of the page on
 * screen and passing it to ImageGridAdapter's static share, delete or save helper.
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
import com.video.statusdownloader.adapter.ImagePagerAdapter;
import com.video.statusdownloader.databinding.ImageFragBinding;
import com.video.statusdownloader.model.ImageModel;

import java.util.List;

/**
 * Full-screen image viewer: one page per image, starting at the tapped one, with share, delete
 * and save buttons that act on the image on screen.
 */
public class ImageFragment extends Fragment {

    /**
     * Set in onCreateView and read again by the click listener, so they live as fields.
     */
    ImageFragBinding imageFragBinding;
    ImageModel imageModel;
    ImagePagerAdapter imagePagerAdapter;

    public static ImageFragment getInstance(int position) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the position is still there when the fragment is
        // recreated.
        bundle.putInt("position", position);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imageFragBinding = DataBindingUtil.inflate(inflater, R.layout.image_frag, container, false);
        // Scoped to this fragment, so the model outlives a rotation but not the fragment itself.
        imageModel = ViewModelProviders.of(this).get(ImageModel.class);
        imageFragBinding.setImgModel(imageModel);
        // The binding observes the model's LiveData only with a lifecycle owner; without it the
        // submenu visibility would not follow the model.
        imageFragBinding.setLifecycleOwner(this);
        // The adapter starts from the list's value at this moment; the observer below passes every
        // later list to updateList.
        imagePagerAdapter = new ImagePagerAdapter(imageModel.getListMutableLiveData().getValue(), inflater, getContext(), imageModel);
        imageFragBinding.viewPager.setAdapter(imagePagerAdapter);
        // Set after the adapter so the pager has pages to move to; ViewPager clamps a position
        // past the end to the last page.
        imageFragBinding.viewPager.setCurrentItem(getArguments().getInt("position"));
        // Observed with this fragment as owner, so updates stop once the fragment is destroyed.
        imageModel.getListMutableLiveData().observe(this, new Observer<List<Uri>>() {
            @Override
            public void onChanged(@Nullable List<Uri> uriList) {
                imagePagerAdapter.updateList(uriList);
            }
        });

        View.OnClickListener fabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Uri is looked up in the model's current list by the pager's page index,
                // which only matches while the adapter shows that same list in the same order.
                List<Uri> uriList = imageModel.getListMutableLiveData().getValue();
                int position = imageFragBinding.viewPager.getCurrentItem();
                // Nothing is on screen once the list is empty.
                if (uriList == null || position >= uriList.size()) {
                    return;
                }
                Uri uri = uriList.get(position);
                // Buttons are told apart by identity; any view that is neither share nor delete
                // falls through to save.
                if (view == imageFragBinding.fabSubmenu.fabShare) {
                    ImageGridAdapter.share(getContext(), uri);
                } else if (view == imageFragBinding.fabSubmenu.fabDelete) {
                    ImageGridAdapter.delete(getContext(), uri);
                } else {
                    ImageGridAdapter.save(getContext(), uri);
                }
            }
        };
        imageFragBinding.fabSubmenu.fabShare.setOnClickListener(fabClickListener);
        imageFragBinding.fabSubmenu.fabDelete.setOnClickListener(fabClickListener);
        imageFragBinding.fabSubmenu.fabSave.setOnClickListener(fabClickListener);
        return imageFragBinding.getRoot();
    }
}
