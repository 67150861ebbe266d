/*
 * Runs six tests against each of the eight screens listed in screens. Each run writes four files
 * before its screen starts, scans them, and checks the grid rows, deletion after Yes, Cancel, Up
 * navigation, opening a row in a viewer, a missing storage folder, and a rescan that overlaps
 * scrolling. The screens' tasks are held by AppTasks until a test releases them.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.NavUtils;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Each category screen, on two identical files of its kind in different folders, one other file of
 * its kind and an identical file of another kind. A viewer app of the kind opens its rows.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CategoryScreensTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row gives the screen, the extension it scans for, an extension of another kind for
        // a same-content decoy, and the MIME type the fake viewer declares. For example, the
        // ZipActivity row writes three .zip files and one .apk file.
        return Arrays.asList(new Object[][]{
                {AudioActivity.class, "mp3", "pdf", "audio/mpeg"},
                {ImageActivity.class, "jpg", "mp3", "image/jpeg"},
                {VideoActivity.class, "mp4", "jpg", "video/mp4"},
                {DocumentActivity.class, "pdf", "mp4", "application/pdf"},
                {ApkActivity.class, "apk", "zip", "application/vnd.android.package-archive"},
                {ZipActivity.class, "zip", "apk", "application/zip"},
                {VcfActivity.class, "vcf", "txt", "text/x-vcard"},
                {OthersActivity.class, "dat", "vcf", "application/octet-stream"},
        });
    }

    private final Class<? extends Activity> screenClass;
    private final String kind;
    private final String otherKind;
    private final String viewerType;
    private File first;
    private File second;
    private File single;
    private File otherKindCopy;

    public CategoryScreensTest(Class<? extends Activity> screenClass, String kind, String otherKind,
            String viewerType) {
        this.screenClass = screenClass;
        this.kind = kind;
        this.otherKind = otherKind;
        this.viewerType = viewerType;
    }

    @Before
    public void writeFiles() throws Exception {
        // Called before any screen is built, so the scan started in onCreate waits for
        // AppTasks.runAll instead of running on its own.
        AppTasks.hold();
        // first and second share content and therefore a digest, while single differs.
        // otherKindCopy shares the content but not the extension, so it must stay out of the rows
        // and survive the delete.
        first = ListScreen.write("Music/one." + kind, "same content");
        second = ListScreen.write("Download/two." + kind, "same content");
        single = ListScreen.write("Download/three." + kind, "other content");
        otherKindCopy = ListScreen.write("Download/four." + otherKind, "same content");
    }

    private Activity scannedScreen() {
        // setup drives the screen through create, start and resume, which starts its scan. runAll
        // then finishes the scan and its onPostExecute, so the grid is filled before the test
        // looks.
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        AppTasks.runAll();
        return screen;
    }

    @Test
    public void listsTheCopiesAndDeletesTheOneMarkedYes() {
        Activity screen = scannedScreen();
        List<String[]> rows = ListScreen.rows(screen);
        // One pair gives two rows: the later-found copy as "no", then the first-found copy as
        // "yes". Which of first and second is found first depends on the listing order, so only
        // the set of the two paths is checked.
        assertEquals(2, rows.size());
        assertEquals("no", rows.get(0)[1]);
        assertEquals("yes", rows.get(1)[1]);
        String kept = rows.get(0)[0];
        String deleted = rows.get(1)[0];
        assertNotEquals(kept, deleted);
        assertTrue(Arrays.asList(first.getPath(), second.getPath()).containsAll(Arrays.asList(kept, deleted)));
        assertFalse(ListScreen.showsNoDuplicates(screen));

        // After the delete, the rescan finds one file of that content, so the screen shows no
        // rows.
        ListScreen.delete(screen, R.id.btn_yes);
        assertFalse(new File(deleted).exists());
        assertTrue(new File(kept).exists());
        assertTrue(single.exists());
        assertTrue(otherKindCopy.exists());
        assertTrue(ListScreen.showsNoDuplicates(screen));
        assertEquals(0, ListScreen.rows(screen).size());
    }

    @Test
    public void cancelDeletesNothing() {
        Activity screen = scannedScreen();
        Dialog dialog = ListScreen.delete(screen, R.id.btn_cancel);
        // Cancel only dismisses the dialog and starts no task, so both files and both rows stay.
        assertFalse(dialog.isShowing());
        for (File file : new File[]{first, second, single, otherKindCopy}) {
            assertTrue(file.exists());
        }
        assertEquals(2, ListScreen.rows(screen).size());
    }

    @Test
    public void upLeadsToTheHomeScreen() {
        Activity screen = scannedScreen();
        // NavUtils reads the parent from the screen's manifest entry, which Up navigation follows.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(screen));
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(android.R.id.home));
    }

    @Test
    public void aTapOpensTheFileInAViewerOfItsKindAndWithoutOneSaysSo() throws Exception {
        // FileProvider keeps its roots for the life of the process; each test has its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Activity screen = scannedScreen();
        String path = ListScreen.rows(screen).get(0)[0];
        // With activity checks on, starting an intent that no installed activity resolves fails,
        // so the first tap shows the no_viewer toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        ListScreen.row(screen, 0).performClick();
        assertEquals(screen.getString(R.string.no_viewer), ShadowToast.getTextOfLatestToast());
        // Drains what the first tap recorded, so the later call reads only the second tap's
        // intent.
        shadowOf(screen).getNextStartedActivity();

        // Registers a fake activity whose filter takes ACTION_VIEW with the default category and
        // this row's MIME type, so the same tap now resolves.
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(viewerType);
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        packages.addIntentFilterForActivity(viewer, filter);
        ListScreen.row(screen, 0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the granted URI through the provider returns the name and size of the file on
        // disk, which ties the URI to the tapped path.
        try (Cursor file = screen.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(new File(path).getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(path).length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void withoutStorageTheScreenShowsNoDuplicates() {
        // Points external storage at a folder that was never created, so the scan finds no
        // directory to list.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(first.getParent(), "unmounted"));
        Activity screen = scannedScreen();
        assertTrue(ListScreen.showsNoDuplicates(screen));
    }

    @Test
    public void scrollingWhileARescanRebuildsTheListIsSafe() throws Exception {
        // Adds five more pairs with distinct contents, six pairs in all, so the list is long
        // enough to scroll.
        for (int i = 0; i < 5; i++) {
            ListScreen.write("Movies/" + i + "." + kind, "copy " + i);
            ListScreen.write("Podcasts/" + i + "." + kind, "copy " + i);
        }
        Activity screen = scannedScreen();
        screen.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Runs only the delete's background step. Idling the main looper then runs its
        // onPostExecute, which starts the rescan, and in ZipActivity that rescan's onPreExecute
        // detaches the adapter.
        AppTasks.runNextInBackground();
        shadowOf(Looper.getMainLooper()).idle();
        // The rescan that follows the delete has rebuilt the list; its result is not shown yet.
        AppTasks.runNextInBackground();
        ((RecyclerView) screen.findViewById(R.id.grid_view)).scrollBy(0, 2000);
        // runAll finishes the rescan. With one file left from every pair, no duplicates remain to
        // show.
        AppTasks.runAll();
        assertTrue(ListScreen.showsNoDuplicates(screen));
    }
}
