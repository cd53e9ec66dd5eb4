package com.video.statusdownloader;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.video.statusdownloader.activities.LaunchActivity;
import com.video.statusdownloader.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would, on the status folders under the folder given as -Dstatuses:
 * mvn -B test -Dtest=StartApp -Dstatuses=/path/to/folder
 * It prints what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Path from = Paths.get(System.getProperty("statuses", "statuses"));
        Path to = Environment.getExternalStorageDirectory().toPath();
        // Robolectric's FileObserver fails on a folder that is missing, where a device's watches
        // nothing, so both folders are made as on a device that has both apps.
        Files.createDirectories(to.resolve(Statuses.WHATSAPP));
        Files.createDirectories(to.resolve(Statuses.BUSINESS));
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        LaunchActivity launchActivity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The user grants the storage permission that the launch screen asks for.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(storage);
        launchActivity.onRequestPermissionsResult(102, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(launchActivity).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Statuses.idle();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        System.out.println("Tabs: " + tabs.getTabAt(0).getText() + ", " + tabs.getTabAt(1).getText());
        System.out.println("Images: " + Statuses.names(activity.findViewById(R.id.image_grid)));
        System.out.println("Videos: " + Statuses.names(activity.findViewById(R.id.video_grid)));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
