/*
 * Entry screen that stores the application context in SharedPreferencesData, then on each resume
 * either hands the permission request to Permission.appPermission on Android 6.0 and later or goes
 * straight to MainActivity on older versions. The answer arrives in onRequestPermissionsResult
 * under request code 102: a grant marks first startup and opens MainActivity, and a denial writes
 * the isFirstRun flag and closes the screen.
 */
package com.video.statusdownloader.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.video.statusdownloader.R;
import com.video.statusdownloader.utilities.Permission;
import com.video.statusdownloader.utilities.SharedPreferencesData;

public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // The application context, not the activity, is kept in the static field so it does not
        // hold this activity alive after it finishes.
        SharedPreferencesData.context = getApplicationContext();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after it was stopped closes it instead of showing it again.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runtime permissions exist only from API 23; older versions grant them at install, so no
        // prompt is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Permission.appPermission(LaunchActivity.this);
        } else {

            finish();
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // storage permission request
            case 102: {
                // Only the first result is checked; an empty array, which Android delivers when
                // the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                    SharedPreferencesData.setFirstTimeStartup(true);
                    startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", true).apply();
                    finish();
                }
                break;
            }
        }

    }
}
