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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.video.statusdownloader.R;
import com.video.statusdownloader.databinding.VideoGridItemBinding;
import com.video.statusdownloader.model.MainModel;
import com.video.statusdownloader.repository.ImageRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class VideoGridAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    /**
     * May be null; getCount then reports 0 and no cells are built.
     */
    List<Uri> uriList;
    Context context;

    public VideoGridAdapter(LayoutInflater layoutInflater, List<Uri> uriList, Context context) {
        this.layoutInflater = layoutInflater;
        this.uriList = uriList;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (uriList != null) {
            return uriList.size();
        } else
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
        return 0;
    }

    public void setUriList(List<Uri> uriList) {
        this.uriList = uriList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflation happens only when no recycled cell is offered; the holder stored in the tag
        // lets later calls skip it.
        if (view == null) {
            VideoGridItemBinding gridItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.video_grid_item, viewGroup, false);
            viewHolder = new ViewHolder(gridItemBinding);
            viewHolder.view = gridItemBinding.getRoot();
            viewHolder.view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // Recycled cells may have shown another position, so the URI and the four listeners are
        // reassigned each time; uriList is read when a button is clicked, not when the cell is
        // bound.
        viewHolder.videoGridItemBinding.setUris(uriList.get(i));
        viewHolder.videoGridItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the cell, outside its controls, opens the viewer at this position.
                MainModel.mainActivityHandler.sendMessage(MainModel.mainActivityHandler.obtainMessage(1, i));
            }
        });
        viewHolder.videoGridItemBinding.videoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(context, uriList.get(i));
            }
        });

        viewHolder.videoGridItemBinding.videoDelete.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                delete(context, uriList.get(i));
            }
        });

        viewHolder.videoGridItemBinding.videoSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(context, uriList.get(i));
            }
        });

        return viewHolder.view;
    }

    public static void share(Context context, Uri uri) {
        String path = uri.getPath();
        // FileProvider throws IllegalArgumentException if this path is outside the paths
        // configured for the package name plus .fileprovider authority.
        File document = new File(path);
        // Use FileProvider to get the content URI
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", document);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // setFlags replaces all other flags with the read grant so the receiving app can open the
        // content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // On API 19 and below, read access is granted to each app that can handle the intent, so
        // any of them can open the URI once chosen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Without a handler startActivity would throw ActivityNotFoundException; here the share is
        // simply skipped.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    public static void delete(Context context, Uri uri) {
        String path = uri.getPath();
        File dfile = new File(path);
        if (dfile.exists()) {
            // Only success shows a toast; a file that exists but cannot be deleted gives no toast
            // and no log.
            if (dfile.delete())
                Toast.makeText(context, "Video deleted successfully ", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Video not found ", Toast.LENGTH_SHORT).show();
            // Log here is ExoPlayer's wrapper class, not android.util.Log.
            Log.e("videoFragBinding.delete ", "file not exists");
        }
    }

    public static void save(Context context, Uri uri) {
        String path = uri.getPath();
        File document = new File(path);
        File downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try {
            // Videos are copied with the same ImageRepository helper as images; only an
            // IOException reaches the failure toast.
            ImageRepository.copyFileOrDirectory(document.toString(), downloadPath.toString());
            Toast.makeText(context, "Video copied successfully ", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Video not copied ", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Keeps a cell's root view and binding together so recycled views are rebound without
     * inflating.
     */
    private static class ViewHolder {
        View view;
        VideoGridItemBinding videoGridItemBinding;

        ViewHolder(VideoGridItemBinding videoGridItemBinding) {
            this.view = videoGridItemBinding.getRoot();
            this.videoGridItemBinding = videoGridItemBinding;
        }
    }
}
