/*
 * Drives the audio list screen with two pairs of equal-content mp3 files in folders a and b. It
 * ticks and unticks rows, deletes through the dialog's yes button, then checks on disk which files
 * went.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    @Test
    public void tickBoxesChooseWhatIsDeleted() throws Exception {
        // hold is called before the screen is built so the scan waits, and runAll then lets it
        // finish before any rows are read.
        AppTasks.hold();
        ListScreen.write("a/one.mp3", "first song");
        ListScreen.write("b/one.mp3", "first song");
        ListScreen.write("a/two.mp3", "second song");
        ListScreen.write("b/two.mp3", "second song");
        Activity screen = Robolectric.buildActivity(AudioActivity.class).setup().get();
        AppTasks.runAll();
        List<String[]> rows = ListScreen.rows(screen);
        // Four rows: both copies of each of the two pairs.
        assertEquals(4, rows.size());
        assertNotNull(((ImageView) ListScreen.row(screen, 0).findViewById(R.id.image_view)).getDrawable());

        // Untick the first pair's "yes" row, tick the second pair's "no" row.
        ListScreen.row(screen, 1).findViewById(R.id.check_box).performClick();
        ListScreen.row(screen, 2).findViewById(R.id.check_box).performClick();
        ListScreen.delete(screen, R.id.btn_yes);

        // rows holds the paths and ticks read before the clicks. After the clicks rows 2 and 3 are
        // ticked and rows 0 and 1 are not, so exactly the ticked rows' files must be gone after
        // yes.
        assertTrue(new File(rows.get(0)[0]).exists());
        assertTrue(new File(rows.get(1)[0]).exists());
        assertFalse(new File(rows.get(2)[0]).exists());
        assertFalse(new File(rows.get(3)[0]).exists());
    }
}
