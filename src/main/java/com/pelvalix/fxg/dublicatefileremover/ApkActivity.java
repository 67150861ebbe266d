/*
 * Finds duplicate APK files on external storage by MD5 content hash and lets the user delete them.
 * ScanApkTask clears the three lists and hashes every .apk under the storage root, keeping the
 * first path seen for each hash in fileList. For each repeat it adds two resultList rows: the
 * repeat marked "check"="no" and the first-seen path marked "yes". The rows fill a one-column
 * grid, or an empty-state text is shown when there are none. The delete button asks for
 * confirmation, DeleteDuplicatesTask deletes each "yes" path, and a fresh scan rebuilds the lists.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.AdRequest;
import unnamed.ApkListAdapter;
import unnamed.WaitDialog;

public class ApkActivity extends AppCompatActivity {

    /**
     * Holds the hex MD5 of each distinct file seen so far in the current scan. It runs parallel to
     * fileList, which pairs the same hashes with their first path.
     */
    public List<String> checkSums = new ArrayList<>();
    private Toolbar toolbar;
    public List<HashMap<String, String>> fileList = new ArrayList<>();
    /**
     * Rows for the grid adapter. Each row has "path" and "check", where "yes" marks a path
     * DeleteDuplicatesTask will delete.
     */
    public List<HashMap<String, String>> resultList = new ArrayList<>();
    ImageView deleteButton;
    public RecyclerView gridView;
    public WaitDialog progressDialog;
    public TextView emptyText;
    private Context context;
    ApkListAdapter adapter;
    public int screenWidth = 0;
    private DisplayMetrics metrics;

    int adsConst;
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        prefs = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        adsConst = prefs.getInt("ads_const", 0);
        context = this;
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        deleteButton = findViewById(R.id.btn_delete);
        progressDialog = new WaitDialog(this);
        emptyText = findViewById(R.id.txt_no);

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The full screen width in pixels; the adapter built after a scan gets half of it.
        screenWidth = metrics.widthPixels;
        GridLayoutManager gm = new GridLayoutManager(this, 1);
        gridView = findViewById(R.id.grid_view);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(gm);
        // The grid itself gets its adapter only when a scan finishes.
        adapter = new ApkListAdapter(this, resultList, screenWidth);

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(ApkActivity.this);
                dialog.setContentView(R.layout.dialog_box);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView title = dialog.findViewById(R.id.txt_title);
                TextView msg = dialog.findViewById(R.id.txt_msg);
                LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
                LinearLayout btnYes = dialog.findViewById(R.id.btn_yes);

                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dialog closes right after the delete task starts. The rescan that
                        // follows the deletion shows the wait dialog.
                        DeleteDuplicatesTask deleteDuplicatesTask = new DeleteDuplicatesTask();
                        deleteDuplicatesTask.execute();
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
        // The first scan starts as soon as the screen is built.
        ScanApkTask scanApkTask = new ScanApkTask();
        scanApkTask.execute();
    }

    public static String getMd5Hex(final String path) throws Exception {
        String returnVal = "";
        byte[] byteData = computeMd5(path);
        for (byte individual : byteData) {
            // Adding 0x100 forces three hex digits, so substring(1) yields a zero-padded pair. For
            // example, byte 0x0a gives 10+256=266, "10a", then "0a"; byte -1 gives 255+256=511,
            // "1ff", then "ff". A 16-byte digest becomes 32 characters.
            returnVal += Integer.toString((individual & 0xff) + 0x100, 16).substring(1);
        }
        return returnVal;
    }

    /**
     * Searches subfolders recursively for files with the "apk" extension. Returns an empty list
     * when path is not a directory, e.g. when storage is unmounted.
     */
    public static List<File> listApkFiles(String path) {
        String[] extensions = new String[]{"apk"};
        List<File> files;
        File directory = new File(path);
        if (directory.isDirectory()) {
            // The true flag makes listFiles descend into every subfolder.
            files = (List<File>) FileUtils.listFiles(directory, extensions, true);
            return files;
        } else
            return new ArrayList<>();
    }

    public static byte[] computeMd5(final String path) throws Exception {
        FileInputStream fis = null;
        // The file is read in 1024-byte chunks, so a large APK is never held in memory whole.
        byte[] buffer = new byte[1024];
        MessageDigest complete = null;
        int numRead;
        try {
            fis = new FileInputStream(path);
            MessageDigest md = MessageDigest.getInstance("MD5");
            do {
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    md.update(buffer, 0, numRead);
                }
            } while (numRead != -1);
            complete = md;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            // The stream is closed whether hashing succeeds or throws, and any exception still
            // reaches the caller.
            if (fis != null) {
                fis.close();
            }
        }
        return complete.digest();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class ScanApkTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // All three lists are cleared because the task runs again after each deletion and
            // would otherwise keep rows from the previous scan.
            resultList.clear();
            fileList.clear();
            checkSums.clear();
            String folder_main = Environment.getExternalStorageDirectory().getAbsolutePath();
            List<File> apkFiles = listApkFiles(folder_main);
            for (int i = 0; i < apkFiles.size(); i++) {
                try {
                    String checkSum = getMd5Hex(apkFiles.get(i).getAbsolutePath());
                    // Example with files A, B and C sharing one hash, in that order. A goes to
                    // checkSums and fileList. B adds B "no" then A "yes", and C adds C "no" then A
                    // "yes" again, so resultList is B, A, C, A.
                    if (checkSums.contains(checkSum)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("path", apkFiles.get(i).getAbsolutePath());
                        map.put("check", "no");
                        resultList.add(map);
                        // The linear search finds the first-seen path for this hash. break stops
                        // at the first match, which is the only one because each hash enters
                        // fileList once.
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
                        map.put("path", apkFiles.get(i).getAbsolutePath());
                        fileList.add(map);
                    }
                } catch (Exception e) {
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
            // A fresh adapter is built over resultList with half the screen width; for example,
            // 1080 px gives 540.
            gridView.setAdapter(new ApkListAdapter(ApkActivity.this, resultList, screenWidth / 2));
            // With no duplicates, the empty-state text replaces the grid.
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

        private DeleteDuplicatesTask() {
            // Sets the activity's adapter field over resultList with the full screen width; the
            // grid is not given this adapter.
            adapter = new ApkListAdapter(ApkActivity.this, resultList, screenWidth);
        }

        @Override
        public Void doInBackground(Void... voids) {
            int j = 0;
            // Only rows marked "yes" are deleted. A path listed twice no longer exists the second
            // time, so exists() skips it.
            while (j < resultList.size()) {
                try {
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
            // The rescan rebuilds resultList from disk, so the grid reflects the files that
            // remain.
            ScanApkTask scanApkTask = new ScanApkTask();
            scanApkTask.execute();
        }
    }
}
