/*
 * Finds audio files under the external storage root that have identical MD5 hashes and deletes the
 * copies that the scan marks "yes". onCreate sets up the ads, the toolbar and the RecyclerView,
 * wires the delete button to a confirmation dialog, and starts ScanTask. ScanTask rebuilds
 * checksums, scannedFiles and duplicates on a background thread, then hands duplicates to a new
 * AudioAdapter. DeleteTask walks duplicates and removes the marked files, then either shows the
 * interstitial or rescans. The three lists are shared between the UI thread and whichever task is
 * running, and every scan clears them before refilling.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdHelper;
import unnamed.AudioAdapter;
import unnamed.WaitDialog;

public class AudioActivity extends AppCompatActivity {
    public RecyclerView gridView;
    public TextView emptyText;
    public WaitDialog progressDialog;
    /**
     * Holds each distinct hash seen in the current scan, in step with the "check_sum" values in
     * scannedFiles; ScanTask uses it for the membership test.
     */
    public List<String> checksums = new ArrayList<>();
    /**
     * Holds one entry per distinct hash, with the "check_sum" and "path" of the first file scanned
     * with that content.
     */
    public List<HashMap<String, String>> scannedFiles = new ArrayList<>();
    /**
     * For each repeated file, the later copy is added as "no" and then the first-seen copy as
     * "yes", so one path can appear here several times.
     */
    public List<HashMap<String, String>> duplicates = new ArrayList<>();
    /**
     * Holds the pixel width of the default display, set in onCreate; the result adapter is given
     * half of it.
     */
    public int screenWidth = 0;
    int adsConst;
    ImageView deleteButton;
    AudioAdapter adapter;
    InterstitialAdHelper interstitialAd;
    SharedPreferences prefs;
    private Context context;
    private Toolbar toolbar;
    private DisplayMetrics metrics;

    /**
     * Requests the next interstitial; it runs at start-up when ads are enabled and again each time
     * one is closed.
     */
    private void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("C324436D3CCD096EC41").build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        interstitialAd = new InterstitialAdHelper(this);

        // The ad unit, the listener and the first load are set only when the global flag is on;
        // with it off, loadAd is never called on the interstitial.
        if (ConstActivity.showAds) {
            interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
            interstitialAd.setAdListener(new AdCallback());
            loadAd();
        }

        // The banner loads whatever the flag says.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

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
        // For example, on a display 1080 pixels wide, screenWidth is 1080.
        screenWidth = metrics.widthPixels;

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        this.gridView = findViewById(R.id.grid_view);
        this.gridView.setHasFixedSize(true);
        this.gridView.setLayoutManager(layoutManager);
        adapter = new AudioAdapter(this, duplicates, screenWidth);
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh confirmation dialog is built on every tap; only the yes button starts
                // deletion, and cancel just closes it.
                final Dialog dialog = new Dialog(AudioActivity.this);
                dialog.setContentView(R.layout.dialog_box);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                TextView title = dialog.findViewById(R.id.txt_title);

                TextView message = dialog.findViewById(R.id.txt_msg);

                LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
                LinearLayout btnYes = dialog.findViewById(R.id.btn_yes);
                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dialog closes right after the task starts and does not wait for the
                        // deletes, which run off the UI thread.
                        new DeleteTask().execute();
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
        // The first scan starts once the views are ready; the grid has no adapter until it
        // finishes.
        new ScanTask().execute();
    }

    /**
     * Receives interstitial events; it is registered only when ads are enabled.
     */
    class AdCallback extends AdEventListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onAdClosed() {
            // Each onAdClosed() call rebuilds the duplicate list from scratch and calls loadAd
            // again.
            new ScanTask().execute();
            loadAd();
        }

        @Override
        public void onAdFailedToLoad(final int n) {
            super.onAdFailedToLoad(n);
        }

        @Override
        public void onAdLoaded() {
        }
    }

    class ScanTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // All three lists are cleared because this task reruns after deletes and from
            // AdCallback.onAdClosed(); without it, old entries would pile up.
            duplicates.clear();

            scannedFiles.clear();

            checksums.clear();
            // The whole external storage tree is scanned, not a single folder.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            List<File> files = listAudioFiles(root);
            int i = 0;
            while (true) {

                if (i < files.size()) {

                    try {
                        // Each file is hashed in full; a file that can't be opened or read throws,
                        // is logged by the catch below and skipped, and the loop goes on to the
                        // next index.
                        String checkSum = md5Hex(files.get(i).getAbsolutePath());
                        // A hash already in checksums means an earlier file had the same bytes.
                        if (checksums.contains(checkSum)) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("path", files.get(i).getAbsolutePath());
                            hm.put("check", "no");
                            duplicates.add(hm);

                            // scannedFiles holds each hash once, because it is appended only in
                            // the else branch, so this search stops at the single first-seen file.
                            // For A, B and C with one hash, scanned in that order, duplicates
                            // becomes [B no, A yes, C no, A yes].
                            int k = 0;
                            while (true) {

                                if (k < scannedFiles.size()) {

                                    if (scannedFiles.get(k).get("check_sum").equals(checkSum)) {
                                        HashMap<String, String> hm1 = new HashMap<String, String>();
                                        hm1.put("path", scannedFiles.get(k).get("path"));
                                        hm1.put("check", "yes");
                                        duplicates.add(hm1);
                                        break;

                                    }
                                    k++;

                                } else {

                                    break;

                                }

                            }

                        } else {

                            // The first file with this hash becomes the group's reference entry.
                            checksums.add(checkSum);
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("check_sum", checkSum);
                            hm.put("path", files.get(i).getAbsolutePath());
                            scannedFiles.add(hm);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("exception is", e.getMessage());

                    }
                    i++;

                } else {

                    break;

                }

            }
            return null;
        }

        @Override
        @SuppressLint("WrongConstant")
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            progressDialog.dismiss();

            // A new adapter is attached each time so it reads the rebuilt list; with a 1080-pixel
            // display it receives 540.
            gridView.setAdapter(new AudioAdapter(AudioActivity.this, duplicates, screenWidth / 2));

            // When there are no results, the grid is hidden and the empty-text view is shown.
            if (duplicates.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);

            } else {
                emptyText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Deletes every file whose entry has "check" equal to "yes" when the task runs; by the scan's
     * marking, that is the first-seen copy of each group.
     */
    class DeleteTask extends AsyncTask<Void, Void, Void> {
        DeleteTask() {
            adapter = new AudioAdapter(AudioActivity.this, duplicates, screenWidth);
            deleteButton = findViewById(R.id.btn_delete);
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            int i = 0;
            while (true) {
                while (i < duplicates.size()) {

                    try {

                        // Entries marked "no" are left on disk.
                        if (duplicates.get(i).get("check").equals("yes")) {
                            File file = new File(
                                    duplicates.get(i).get("path"));
                            // The same path can be listed more than once (A yes twice in the
                            // three-copy case); after the first delete it no longer exists, so the
                            // repeats are skipped.
                            if (file.exists()) {
                                file.delete();
                            }

                        }
                        i++;

                    } catch (Exception e1) {

                        e1.printStackTrace();
                        Log.e("exception", e1.getMessage());

                    }
                }
                break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // In the show() branch no ScanTask starts here, so the list refreshes only if
            // AdCallback.onAdClosed() runs.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                new ScanTask().execute();
            }
        }
    }


    /**
     * Turns the 16-byte MD5 digest into a 32-character lowercase hex string. Adding 256 forces
     * three base-16 digits whose leading "1" is dropped, which keeps leading zeros: byte 0x0A
     * gives 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff".
     */
    public static String md5Hex(String filePath) throws Exception {
        String hex;
        byte[] b = md5Digest(filePath);
        hex = "";
        int length = b.length;
        for (int i = 0; i < length; ++i) {
            byte value = b[i];
            hex += Integer.toString((value & 255) + 256, 16)
                    .substring(1);
        }
        return hex;
    }

    /**
     * Returns an empty list when rootFolder is not a directory, e.g. when storage is unmounted.
     */
    public static List<File> listAudioFiles(String rootFolder) {
        List<File> fileList;
        // Extensions are given without a dot; FileUtils.listFiles matches them as file-name
        // suffixes, and the true argument makes it search subfolders as well.
        String[] EXTENSIONS = new String[]{"mp3", "wav", "wma", "ogg"};

        File mainFolder = new File(rootFolder);
        if (mainFolder.isDirectory()) {
            fileList = (List<File>) FileUtils.listFiles(mainFolder, EXTENSIONS, true);
        } else {

            return new ArrayList<>();

        }

        return fileList;
    }


    /**
     * Feeds the file through MD5 in 1024-byte chunks, so a large file is never held in memory
     * whole. The stream is opened before the try, so a missing file throws straight to the caller;
     * once it is open, finally closes it even if a read fails.
     */
    public static byte[] md5Digest(String filepath) throws Exception {
        FileInputStream fis = new FileInputStream(filepath);
        byte[] buffer = new byte[1024];
        MessageDigest complete = MessageDigest.getInstance("MD5");
        int nNumread = 0;

        try {
            do {
                nNumread = fis.read(buffer);
                // read may return 0; only positive counts update the digest, and -1 ends the loop.
                if (nNumread > 0) {
                    complete.update(buffer, 0, nNumread);
                }
            } while (nNumread != -1);
        } finally {
            fis.close();
        }

        return complete.digest();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() ends this activity after the default back handling.
        finish();
    }
}
