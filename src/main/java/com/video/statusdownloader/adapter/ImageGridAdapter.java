/*
 * Feeds a grid of image files, given as URIs, and binds each cell's URI through data binding. A
 * tap on the cell posts message 1 with the position to MainModel.mainActivityHandler. Its share,
 * delete and save buttons call the static helpers below, which all treat the URI path as a local
 * file path. share wraps that file in a FileProvider content URI and offers it to other apps,
 * delete removes the file and reports by toast, and save copies it into the public Downloads
 * directory through ImageRepository. setUriList swaps the whole list and asks the grid to redraw.
 */
package com.video.statusdownloader.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.video.statusdownloader.R;
import com.video.statusdownloader.databinding.ImageGridItemBinding;
import com.video.statusdownloader.model.MainModel;
import com.video.statusdownloader.repository.ImageRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    /**
     * May be null; getCount then reports 0 and the grid shows nothing.
     */
    List<Uri> uriList;
    Context context;

    public ImageGridAdapter(LayoutInflater layoutInflater, List<Uri> uriList, Context context) {
        this.layoutInflater = layoutInflater;
        this.uriList = uriList;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (uriList != null) {
            return uriList.size();
        }
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        if (uriList != null) {
            return uriList.get(i);
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    public void setUriList(List<Uri> uriList) {
        this.uriList = uriList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new cell is inflated only when the grid has none to recycle; its holder is kept in the
        // view tag so later calls reuse the binding.
        if (view == null) {
            ImageGridItemBinding gridItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.image_grid_item, viewGroup, false);
            viewHolder = new ViewHolder(gridItemBinding);
            viewHolder.view = gridItemBinding.getRoot();
            viewHolder.view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // A recycled cell may have shown another position, so the URI and all four listeners are
        // set again on every call; each listener captures i and reads uriList when clicked.
        viewHolder.imageGridItemBinding.setUris(uriList.get(i));
        viewHolder.imageGridItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the cell, outside its controls, opens the viewer at this position.
                MainModel.mainActivityHandler.sendMessage(MainModel.mainActivityHandler.obtainMessage(1, i));
            }
        });
        viewHolder.imageGridItemBinding.imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(context, uriList.get(i));
            }
        });

        viewHolder.imageGridItemBinding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                delete(context, uriList.get(i));
            }
        });

        viewHolder.imageGridItemBinding.imageSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(context, uriList.get(i));
            }
        });

        return viewHolder.view;
    }

    public static void share(Context context, Uri uri) {
        String path = uri.getPath();
        // The URI path is used as a file path; FileProvider throws IllegalArgumentException if the
        // file lies outside the paths configured for the package name plus .fileprovider
        // authority.
        File document = new File(path);
        // Use FileProvider to get the content URI
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", document);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // setFlags replaces any other flags with the read grant, letting the receiving app open
        // the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // On API 19 and below every app able to handle the intent is granted read access
        // explicitly, so whichever one is chosen can open the URI.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    public static void delete(Context context, Uri uri) {
        File dfile = new File(uri.getPath());
        // Three outcomes, each with its own toast: deleted, present but not deletable (also
        // logged), or missing (also logged).
        if (dfile.exists()) {
            if (dfile.delete()) {
                Toast.makeText(context, "image successfully deleted.", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "image not deleted", Toast.LENGTH_SHORT).show();
                Log.e("imageFragBind.delete ", "file not delete");
            }
        } else {

            Toast.makeText(context, "image not found.", Toast.LENGTH_SHORT).show();
            Log.e("imageFragBind.delete ", "file not exists");
        }
    }

    public static void save(Context context, Uri uri) {
        String path = uri.getPath();
        File document = new File(path);
        // The source and the public Downloads directory are both passed to copyFileOrDirectory as
        // path strings.
        File downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try {
            ImageRepository.copyFileOrDirectory(document.toString(), downloadPath.toString());
            Toast.makeText(context, "Image copied Download folder ", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Image not copied ", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Holds a cell's root view and its binding so a recycled view can be rebound without inflating
     * again.
     */
    private static class ViewHolder {
        View view;
        ImageGridItemBinding imageGridItemBinding;

        ViewHolder(ImageGridItemBinding imageGridItemBinding) {
            this.view = imageGridItemBinding.getRoot();
            this.imageGridItemBinding = imageGridItemBinding;
        }
    }
}
