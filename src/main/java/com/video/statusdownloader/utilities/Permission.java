/*
 * Asks for external-storage write access from the launch screen, or goes straight to MainActivity
 * when it is already granted.
 */
package com.video.statusdownloader.utilities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.video.statusdownloader.activities.LaunchActivity;
import com.video.statusdownloader.activities.MainActivity;

public class Permission {

    public static void appPermission(LaunchActivity launchActivity) {
        if (ContextCompat.checkSelfPermission(launchActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.e("asking ","permission");
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(launchActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Log.e("asking ","Show an explanation");
                ActivityCompat.requestPermissions(launchActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);

            } else {
                Log.e("asking ","No explanation needed");
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(launchActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);
            }
        } else {
            Log.e("asking ","Permission already granted");
            // Finishing the launch activity keeps it off the back stack, so Back from MainActivity
            // does not return to it.
            launchActivity.finish();
            launchActivity.startActivity(new Intent(launchActivity, MainActivity.class));
        }
    }
}
