/*
 * Stores and reads one boolean startup flag in the app's default shared preferences through static
 * methods.
 */
package com.video.statusdownloader.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class SharedPreferencesData {

    /**
     * Must be assigned before any other method here is called, because every call builds the
     * preferences from it.
     */
    public static Context context;
    public static final String first_time_startup = "first_time_startup";
    public static SharedPreferences getStatusSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setFirstTimeStartup(boolean firstTimeStartup) {
        if (getStatusSharedPreferences() != null) {
            SharedPreferences.Editor editor = getStatusSharedPreferences().edit();
            editor.putBoolean(first_time_startup, firstTimeStartup);
            editor.apply();
        } else {
            Log.e("SharedPreferencesData ", "setFirstTimeStartup null");
        }
    }

    public static boolean getFirstTimeStartup() {
        if (getStatusSharedPreferences() != null) {
            // Gives false when the key has never been written, so a fresh install reads as false
            // until setFirstTimeStartup runs.
            return getStatusSharedPreferences().getBoolean(first_time_startup, false);
        } else {
            Log.e("SharedPreferencesData ", "getFirstTimeStartup null");
            return false;
        }
    }
}
