package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * Reads and uses a category screen as a user does: files on external storage, the rows it shows,
 * the delete dialog.
 */
final class ListScreen {

    private ListScreen() {
    }

    static File write(String path, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** The shown rows, each as {path, "yes" or "no"} by its tick box. */
    static List<String[]> rows(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.grid_view);
        List<String[]> rows = new ArrayList<>();
        if (grid.getVisibility() != View.VISIBLE) {
            return rows;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            String path = ((TextView) row.findViewById(R.id.txt_path)).getText().toString();
            boolean ticked = ((CheckBox) row.findViewById(R.id.check_box)).isChecked();
            rows.add(new String[]{path, ticked ? "yes" : "no"});
        }
        return rows;
    }

    static View row(Activity screen, int index) {
        return ((RecyclerView) screen.findViewById(R.id.grid_view)).getChildAt(index);
    }

    static boolean showsNoDuplicates(Activity screen) {
        return screen.findViewById(R.id.txt_no).getVisibility() == View.VISIBLE;
    }

    /** Taps the delete button, then the dialog's button (btn_yes or btn_cancel), and runs the tasks that follow. */
    static Dialog delete(Activity screen, int dialogButton) {
        screen.findViewById(R.id.btn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(dialogButton).performClick();
        AppTasks.runAll();
        return dialog;
    }
}
