/*
 * Checks the launch screen's storage-permission gate. If WRITE_EXTERNAL_STORAGE is already
 * granted, the screen starts MainActivity and finishes. If not, it asks for the permission with
 * request code 102, and the answer decides: granted opens MainActivity, denied only finishes.
 * assertOpensMain is the check the two granted paths share.
 */
package com.video.statusdownloader.activities;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void assertOpensMain(LaunchActivity activity) {
        // Takes the next intent the shadow recorded; if nothing was started, it is null and the
        // next line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionOpensMainActivity() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertOpensMain(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    @Test
    public void missingPermissionIsAskedForAndTheAnswerDecides() {
        LaunchActivity granted = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The permission was not granted in this test, so setup alone must have triggered the
        // request being read here.
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertEquals(102, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // The user's answer is simulated by calling the callback directly with the same code 102
        // the request used.
        granted.onRequestPermissionsResult(102, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensMain(granted);

        LaunchActivity denied = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        denied.onRequestPermissionsResult(102, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        // The only activity it starts is the permission request.
        for (Intent started; (started = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        // A denied answer still finishes the launch screen.
        assertTrue(denied.isFinishing());
    }
}
