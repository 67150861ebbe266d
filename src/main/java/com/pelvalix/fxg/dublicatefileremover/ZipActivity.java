/*
 * Finds .zip files under external storage whose content digests match and lets the user delete the
 * copies marked "yes". onCreate sets up the screen and starts ScanZipTask. That task fills the
 * three list fields on a background thread, then hands resultList to a ZipAdapter on the main
 * thread. The delete button opens a confirm dialog whose yes button runs DeleteDuplicatesTask,
 * which removes the marked files and then starts a new ScanZipTask. Both tasks work on the same
 * list fields, so each scan clears them before filling them again.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.AdRequest;
import unnamed.WaitDialog;
import unnamed.ZipAdapter;

/**
 * Scans external storage for .zip files, groups identical files by MD5 digest, and deletes the
 * rows marked "yes" after the user confirms.
 */
public class ZipActivity extends AppCompatActivity {

    /**
     * Each distinct digest of the current scan, in the order found; it is filled together with
     * fileList, so every digest here has a fileList entry with the same check_sum.
     */
    public List<String> checkSums = new ArrayList<>();
    /**
     * The first path found for each digest, stored as {check_sum, path}; later files with that
     * digest are never added here.
     */
    public List<HashMap<String, String>> fileList = new ArrayList<>();
    /**
     * The rows the grid shows, as {path, check}, where "no" is the later file that matched and
     * "yes" is the first-found file it matched.
     */
    public List<HashMap<String, String>> resultList = new ArrayList<>();
    ImageView deleteButton;
    public RecyclerView gridView;
    public WaitDialog progressDialog;
    public TextView emptyText;
    /**
     * Read in onCreate before the first scan starts, because onPostExecute passes half of it to
     * the adapter.
     */
    public int screenWidth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        deleteButton = findViewById(R.id.btn_delete);
        progressDialog = new WaitDialog(this);
        emptyText = findViewById(R.id.txt_no);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // With one column the grid lays its rows out as a plain list.
        GridLayoutManager gm = new GridLayoutManager(this, 1);
        gridView = findViewById(R.id.grid_view);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(gm);

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(ZipActivity.this);
                dialog.setContentView(R.layout.dialog_box);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
                LinearLayout btnYes = dialog.findViewById(R.id.btn_yes);

                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // No progress dialog appears while files are deleted; the rescan that
                        // follows shows one in its onPreExecute.
                        new DeleteDuplicatesTask().execute();
                        dialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });
        // A fresh scan runs each time the activity is created, so nothing from an earlier instance
        // is reused.
        new ScanZipTask().execute();
    }

    /**
     * Searches subfolders recursively for files with the "zip" extension. Returns an empty list
     * when path is not a directory, e.g. when storage is unmounted.
     */
    public static List<File> listZipFiles(String path) {
        String[] extensions = new String[]{"zip"};
        File directory = new File(path);
        if (directory.isDirectory()) {
            return (List<File>) FileUtils.listFiles(directory, extensions, true);
        } else
            return new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class ScanZipTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Clearing all three lists lets the rescan after a delete start from nothing instead
            // of adding to the old result.
            resultList.clear();
            fileList.clear();
            checkSums.clear();
            List<File> zipFiles = listZipFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            for (int i = 0; i < zipFiles.size(); i++) {
                try {
                    String checkSum = ApkActivity.getMd5Hex(zipFiles.get(i).getAbsolutePath());
                    // A digest seen before adds a "no" row for this path, then a "yes" row for the
                    // first path that had that digest.
                    if (checkSums.contains(checkSum)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("path", zipFiles.get(i).getAbsolutePath());
                        map.put("check", "no");
                        resultList.add(map);
                        // This search always finds an entry, since every digest in checkSums got
                        // its fileList entry in the same else branch; break keeps it to one "yes"
                        // row per match. Example: if A, B, C are found in that order and A and C
                        // are identical, fileList holds A and B and the rows are [C no, A yes]. If
                        // B also matched A, the rows would be [B no, A yes, C no, A yes].
                        for (int j = 0; j < fileList.size(); j++) {
                            if (fileList.get(j).get("check_sum").equals(checkSum)) {
                                map = new HashMap<>();
                                map.put("path", fileList.get(j).get("path"));
                                map.put("check", "yes");
                                resultList.add(map);
                                break;
                            }
                        }
                    } else {
                        checkSums.add(checkSum);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("check_sum", checkSum);
                        map.put("path", zipFiles.get(i).getAbsolutePath());
                        fileList.add(map);
                    }
                } catch (Exception e) {
                    // A file whose digest throws is added to none of the lists, so it shows in no
                    // row and is never deleted.
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // The adapter is rebuilt from resultList only after the background work has finished.
            // Example: a screen 1080 pixels wide gives an image size of 540.
            gridView.setAdapter(new ZipAdapter(ZipActivity.this, resultList, screenWidth / 2));
            // No zip files, or zip files with no matching digests, both end here with the txt_no
            // message and a hidden grid.
            if (resultList.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    class DeleteDuplicatesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            int j = 0;
            while (j < resultList.size()) {
                try {
                    // Deletes only rows marked "yes"; a path in several "yes" rows is deleted once.
                    if (resultList.get(j).get("check").equals("yes")) {
                        File file = new File(resultList.get(j).get("path"));
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    j++;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception", e.getMessage());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The rescan reloads from disk, so deleted files disappear, and a "no" file whose only
            // match was deleted now has a unique digest and shows no row.
            new ScanZipTask().execute();
        }
    }
}
