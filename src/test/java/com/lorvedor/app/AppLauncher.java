package com.lorvedor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, the way Android's launcher does: resolves the
 * MAIN/LAUNCHER activity from the manifest, starts it, runs the main looper with its delays as a
 * device would, follows each activity the app starts, prints each screen's activity and visible
 * texts, and saves a PNG of the last screen as target/launcher.png. Not a test of a job: surefire
 * leaves it out unless named (see README). With -Dlauncher.grant=true the runtime permissions the
 * manifest asks for are granted first, as a user would in the system's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("launcher.grant")) {
            AppRun.grantAll();
        }
        Intent intent = AppRun.launcherIntent();
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 10; screen++) {
            String type = intent.getComponent().getClassName();
            activity = AppRun.start(intent);
            System.out.println("== " + type);
            for (String text : AppRun.texts(activity)) {
                System.out.println("   " + text);
            }
            intent = AppRun.nextStarted();
        }
        if (activity != null) {
            save(AppRun.root(activity), new File("target/launcher.png"));
        }
    }

    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
