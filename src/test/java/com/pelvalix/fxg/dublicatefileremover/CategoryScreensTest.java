package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.NavUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Each category screen, on two identical files of its kind in different folders, one other file of
 * its kind and an identical file of another kind.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CategoryScreensTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {AudioActivity.class, "mp3", "pdf"},
                {ImageActivity.class, "jpg", "mp3"},
                {VideoActivity.class, "mp4", "jpg"},
                {DocumentActivity.class, "pdf", "mp4"},
                {ApkActivity.class, "apk", "zip"},
                {ZipActivity.class, "zip", "apk"},
                {VcfActivity.class, "vcf", "txt"},
                {OthersActivity.class, "dat", "vcf"},
        });
    }

    private final Class<? extends Activity> screenClass;
    private final String kind;
    private final String otherKind;
    private File first;
    private File second;
    private File single;
    private File otherKindCopy;

    public CategoryScreensTest(Class<? extends Activity> screenClass, String kind, String otherKind) {
        this.screenClass = screenClass;
        this.kind = kind;
        this.otherKind = otherKind;
    }

    @Before
    public void writeFiles() throws Exception {
        AppTasks.hold();
        first = ListScreen.write("Music/one." + kind, "same content");
        second = ListScreen.write("Download/two." + kind, "same content");
        single = ListScreen.write("Download/three." + kind, "other content");
        otherKindCopy = ListScreen.write("Download/four." + otherKind, "same content");
    }

    private Activity scannedScreen() {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        AppTasks.runAll();
        return screen;
    }

    @Test
    public void listsTheCopiesAndDeletesTheOneMarkedYes() {
        Activity screen = scannedScreen();
        List<String[]> rows = ListScreen.rows(screen);
        assertEquals(2, rows.size());
        assertEquals("no", rows.get(0)[1]);
        assertEquals("yes", rows.get(1)[1]);
        String kept = rows.get(0)[0];
        String deleted = rows.get(1)[0];
        assertNotEquals(kept, deleted);
        assertTrue(Arrays.asList(first.getPath(), second.getPath()).containsAll(Arrays.asList(kept, deleted)));
        assertFalse(ListScreen.showsNoDuplicates(screen));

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
        assertFalse(dialog.isShowing());
        for (File file : new File[]{first, second, single, otherKindCopy}) {
            assertTrue(file.exists());
        }
        assertEquals(2, ListScreen.rows(screen).size());
    }

    @Test
    public void upLeadsToTheHomeScreen() {
        Activity screen = scannedScreen();
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(screen));
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(android.R.id.home));
    }
}
