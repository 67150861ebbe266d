/*
 * Checks that the video screen's scan shows a WaitDialog that Back cannot close, and that the
 * dialog closes once the held tasks run.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.WaitDialog;

@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    @Test
    public void showsWhileTheScanRunsAndGoesAfterIt() {
        // hold keeps the scan pending, so the dialog can be inspected while it runs.
        AppTasks.hold();
        Robolectric.buildActivity(VideoActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WaitDialog);
        assertTrue(dialog.isShowing());
        // Back goes to the dialog itself, and it must stay up, so the dialog has to refuse
        // cancelling.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        AppTasks.runAll();
        assertFalse(dialog.isShowing());
    }
}
