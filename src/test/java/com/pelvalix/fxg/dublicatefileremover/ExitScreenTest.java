/*
 * Drives the exit screen the way a user reaches it, by pressing Back on Start_Activity, against a
 * separate server process started per test from a data folder and stopped afterwards. Before each
 * test the shared app list is emptied and tasks are held, so every screen fetches afresh inside
 * runAll. The tests check the listed apps, a tap that is counted and opens the store, the No, Yes
 * and Back buttons, and an empty answer.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The exit screen, reached as a user reaches it (Back on the start screen), against the ad server
 * stand-in of stubs/ad-server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AdServerStandIn server;

    @Before
    public void forgetFetchedApps() {
        // The fetched list is kept for the whole process; each test starts without it.
        Start_Activity.AdData.setAdList(new ArrayList<Start_Activity.AdData>());
        AppTasks.hold();
    }

    @After
    public void stopServer() {
        // server stays null in tests that start none, such as the buttons test.
        if (server != null) {
            server.stop();
        }
    }

    private void startServer(File dataFolder) throws Exception {
        server = new AdServerStandIn(dataFolder);
        server.start();
    }

    /**
     * Back on the start screen only records the intent. The exit screen is built from that
     * recorded intent, and runAll then runs its fetch and whatever the fetch posts.
     */
    private AdViewExit openFromStartScreen() {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.onBackPressed();
        Intent exit = shadowOf(start).getNextStartedActivity();
        assertEquals(AdViewExit.class.getName(), exit.getComponent().getClassName());
        AdViewExit screen = Robolectric.buildActivity(AdViewExit.class, exit).setup().get();
        AppTasks.runAll();
        return screen;
    }

    private static String name(RecyclerView grid, int index) {
        return ((TextView) grid.getChildAt(index).findViewById(R.id.appname)).getText().toString();
    }

    @Test
    public void showsTheServersAppsAndATapIsCountedAndOpensTheStore() throws Exception {
        // Serves the stub folder's own data, which lists these three apps in this order.
        startServer(new File("stubs/ad-server"));
        AdViewExit screen = openFromStartScreen();
        RecyclerView grid = screen.findViewById(R.id.ad_exit_recycle_view);
        assertEquals(3, grid.getChildCount());
        assertEquals("Photo Cleaner", name(grid, 0));
        assertEquals("Music Tagger", name(grid, 1));
        assertEquals("File Shrinker", name(grid, 2));

        grid.getChildAt(1).performClick();
        AppTasks.runAll();
        // The server prints a line for each click it receives. waitForLine looks for the line
        // naming this package and polls for up to ten seconds.
        assertTrue(server.waitForLine("click com.example.musictagger 1"));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme, with the tapped app's package as id.
        assertEquals("market://details?id=com.example.musictagger", store.getDataString());
    }

    @Test
    public void noReturnsToTheStartScreenYesClosesTheAppAndBackDoesNothing() {
        AdViewExit screen = openFromStartScreen();
        // Back is expected to do nothing here: the screen neither finishes nor starts anything.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.btnno).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.btnyes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAnswerWithoutSuccessLeavesTheGridEmpty() throws Exception {
        File noApps = folder.newFolder("no-apps");
        // A data folder whose apps.json holds an empty JSON array.
        Files.write(new File(noApps, "apps.json").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        startServer(noApps);
        AdViewExit screen = openFromStartScreen();
        RecyclerView grid = screen.findViewById(R.id.ad_exit_recycle_view);
        assertEquals(0, grid.getChildCount());
        // With nothing fetched, the grid never receives an adapter and the shared list stays
        // empty.
        assertNull(grid.getAdapter());
        assertTrue(Start_Activity.AdData.getAdList().isEmpty());
    }
}
