/*
 * Checks the row rule on three identical PDFs in the document screen. With copies found in the
 * order A, B, C, the scan yields "no" B, "yes" A, "no" C, "yes" A, so the first copy is listed
 * once per later copy. Deleting the "yes" rows removes only A, and B and C stay.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuplicateRulesTest {

    @Test
    public void threeCopiesListTheFirstOncePerLaterCopyAndDeleteKeepsTheLaterCopies() throws Exception {
        // Held before the screen is built, so its scan runs only inside runAll.
        AppTasks.hold();
        ListScreen.write("a/x.pdf", "same");
        ListScreen.write("b/x.pdf", "same");
        ListScreen.write("c/x.pdf", "same");
        Activity screen = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        AppTasks.runAll();

        List<String[]> rows = ListScreen.rows(screen);
        assertEquals(4, rows.size());
        String firstCopy = rows.get(1)[0];
        assertEquals("yes", rows.get(1)[1]);
        assertEquals("yes", rows.get(3)[1]);
        assertEquals(firstCopy, rows.get(3)[0]);
        assertEquals("no", rows.get(0)[1]);
        assertEquals("no", rows.get(2)[1]);
        assertNotEquals(rows.get(0)[0], rows.get(2)[0]);

        ListScreen.delete(screen, R.id.btn_yes);
        assertFalse(new File(firstCopy).exists());
        assertTrue(new File(rows.get(0)[0]).exists());
        assertTrue(new File(rows.get(2)[0]).exists());
    }
}
