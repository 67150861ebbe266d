package com.pelvalix.fxg.dublicatefileremover;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Holds the app's AsyncTasks until a test runs them, so a test sees a screen before and after its
 * scan.
 */
final class AppTasks {
    private static PausedExecutorService executor;

    private AppTasks() {
    }

    /** Called before the screen starts: from here on its tasks wait for runAll. */
    static void hold() {
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Runs the waiting tasks and what they post, and the tasks that those start, until none is left. */
    static void runAll() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the one background step that waits first, and nothing that it posts. */
    static void runNextInBackground() {
        executor.runNext();
    }

    /** Lets the main thread run until the condition holds: for work on the libraries' own threads. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // The fake clock moves too, for the libraries' delayed messages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
