/*
 * Supplies swipeable full pages of images: each page is an image_pager_item layout inflated on
 * demand, bound to the URI at its position and added to the container, with the root view itself
 * serving as the page key. updateList replaces the list, and because getItemPosition always
 * answers POSITION_NONE, every existing page is rebuilt on the next refresh. saveState returns
 * null and restoreState does nothing, so no pager state survives a recreation.
 */
package com.video.statusdownloader.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.statusdownloader.R;
import com.video.statusdownloader.databinding.ImagePagerItemBinding;
import com.video.statusdownloader.model.ImageModel;

import java.util.List;

public class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {

    List<Uri> list;
    LayoutInflater layoutInflater;
    /**
     * Refers only to the most recently inflated page; each instantiateItem call overwrites it.
     */
    ImagePagerItemBinding imagePagerItemBinding;
    Context context;
    ImageModel imageModel;

    public ImagePagerAdapter(List<Uri> uriList, LayoutInflater layoutInflater, Context context, ImageModel imageModel) {
        this.list = uriList;
        this.layoutInflater = layoutInflater;
        this.context = context;
        this.imageModel = imageModel;
    }

    @Override
    public int getCount() {
        if (this.list != null) {
            return this.list.size();
        } else
            return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so a page matches only that
        // same view.
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        imagePagerItemBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.image_pager_item, container, false);
        imagePagerItemBinding.setUris(list.get(position));
        container.addView(imagePagerItemBinding.getRoot());

        return imagePagerItemBinding.getRoot();
    }

    public void updateList(List<Uri> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-create all pages after
        // notifyDataSetChanged, so updateList shows the new list even where positions are
        // unchanged.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
