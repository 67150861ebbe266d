/*
 * Produces two screenshots rather than many assertions. The ad server from stubs/ad-server runs
 * for the whole walk. The manifest's launcher is built and its window saved. Back then yields the
 * exit activity's intent, and that screen is built, its list waited for, and saved too.
 * AppTasks.hold before the launcher and runAll after the exit screen mean held work runs only once
 * both screens exist.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, through the manifest's launcher activity, with the ad server
 * stand-in running. Writes target/start-screen.png, then presses Back and writes the exit screen
 * to target/exit-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void startsTheLauncherAndShowsItsScreen() throws Exception {
        // The relative folder, like the target/ output paths, resolves against the working
        // directory, so the test must run from the project root.
        AdServerStandIn adServer = new AdServerStandIn(new File("stubs/ad-server"));
        adServer.start();
        try {
            showScreens();
        } finally {
            adServer.stop();
        }
    }

    private void showScreens() throws Exception {
        // The launcher is read from the manifest's launch intent instead of named, so the test
        // follows whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppTasks.hold();
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        save(start, "target/start-screen.png");

        start.onBackPressed();
        // Robolectric only records the intent started on Back without launching it, so the exit
        // screen is built from that intent by hand.
        Intent exit = shadowOf(start).getNextStartedActivity();
        Activity exitScreen = Robolectric.buildActivity(AdViewExit.class, exit).setup().get();
        AppTasks.runAll();
        final RecyclerView grid = exitScreen.findViewById(R.id.ad_exit_recycle_view);
        // The condition holds once the first row exists and its icon has a drawable, that is, once
        // the app list has arrived and the first icon has been set.
        AppTasks.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View first = grid.getChildAt(0);
                return first != null && ((ImageView) first.findViewById(R.id.appicon)).getDrawable() != null;
            }
        });
        save(exitScreen, "target/exit-screen.png");
    }

    private static void save(Activity activity, String path) throws Exception {
        // A second on the fake clock, for the icons' fade-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // After setup() the decor view has its laid-out size, so the bitmap matches the window; a
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file is the only check each screenshot gets.
        assertTrue(new File(path).length() > 0);
        System.out.println("Screen written to " + new File(path).getAbsolutePath());
    }
}
