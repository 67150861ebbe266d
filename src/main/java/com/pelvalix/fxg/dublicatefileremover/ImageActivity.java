/*
 * Finds image files with identical content under the external storage root, lists them in a grid
 * and deletes the ones marked for removal. ScanTask clears the three shared lists, hashes every
 * jpg, jpeg, png and bmp file with MD5 and fills duplicates, which showResults hands to a new
 * ImageAdapter. The delete button asks for confirmation first. DeleteTask then removes each entry
 * whose "check" is "yes" and triggers a rescan. The rescan runs directly, or, when an interstitial
 * is loaded, from ScanAdListener.onAdClosed after the ad is shown.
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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.ImageAdapter;
import unnamed.InterstitialAdHelper;
import unnamed.WaitDialog;

public class ImageActivity extends AppCompatActivity {
    /**
     * Hex MD5 of each distinct content seen so far in the current scan, in the same order as
     * scannedFiles; used only to test whether a checksum was seen before.
     */
    public List<String> checksums = new ArrayList<String>();
    /**
     * One map per distinct content, holding the "check_sum" and "path" of the first file found
     * with it; searched to find that earlier copy when a match turns up.
     */
    public List<HashMap<String, String>> scannedFiles = new ArrayList<HashMap<String, String>>();
    /**
     * Maps with "path" and "check" ("yes" or "no") for every file involved in a match; rebuilt by
     * each scan, shown by the adapter and read by DeleteTask.
     */
    public List<HashMap<String, String>> duplicates = new ArrayList<HashMap<String, String>>();
    SharedPreferences prefs;
    int adsConst;
    /**
     * Display width in pixels, set in onCreate; the adapter built after a scan receives half of
     * it.
     */
    public int screenWidth = 0;
    private Toolbar toolbar;
    private Context context;
    ImageAdapter adapter;
    ImageView deleteButton;
    public RecyclerView gridView;
    private DisplayMetrics metrics;
    public WaitDialog progressDialog;
    public TextView noItemsText;
    InterstitialAdHelper interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        interstitialAd = new InterstitialAdHelper(this);
        if (ConstActivity.showAds) {
            interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
            interstitialAd.setAdListener(new ScanAdListener());
            loadAd();
        }

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Read from the private "pref_ads" preferences, 0 when the key is missing.
        prefs = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        adsConst = prefs.getInt("ads_const", 0);
        context = this;
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        deleteButton = findViewById(R.id.btn_delete);
        progressDialog = new WaitDialog(this);
        noItemsText = findViewById(R.id.txt_no);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        // A span count of 1 lays the items out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridView = findViewById(R.id.grid_view);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter(this, duplicates, screenWidth);


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(ImageActivity.this);
                dialog.setContentView(R.layout.dialog_box);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView txtTitle = dialog.findViewById(R.id.txt_title);
                TextView txtMsg = dialog.findViewById(R.id.txt_msg);
                LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
                LinearLayout btnYes = dialog.findViewById(R.id.btn_yes);

                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // execute returns at once and the deletion runs in the background, so the
                        // dialog closes while files are still being removed.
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
        // Each creation of the activity starts a fresh scan.
        new ScanTask().execute();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Finishes the delete flow when an interstitial was shown: once it closes, the list is
     * rescanned and the next ad is requested so a later deletion can show one too.
     */
    class ScanAdListener extends AdEventListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onAdClosed() {
            new ScanTask().execute();
            loadAd();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLoaded() {

        }
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("C324436D3CCD096EC41")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    class DeleteTask extends AsyncTask<Void, Void, Void> {
        /**
         * Replaces the activity's adapter field with one over duplicates at full screen width; the
         * grid itself shows the adapter that showResults creates after the rescan.
         */
        private DeleteTask() {
            adapter = new ImageAdapter(ImageActivity.this, duplicates, screenWidth);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // i only advances when the try body finishes without throwing.
            int i = 0;
            while (i < duplicates.size()) {
                try {
                    // Only entries marked "yes" are removed. A first-seen file that matches
                    // several later files appears once per match, so the exists check skips its
                    // repeats after the first delete.
                    if (duplicates.get(i).get("check").equals("yes")) {
                        File file = new File(duplicates.get(i).get("path"));
                        if (file.exists()) {
                            // The result of delete is not read; the entry stays in duplicates
                            // until the next scan clears it.
                            file.delete();
                        }
                    }
                    i++;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception", e.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onDeleteFinished(aVoid);
        }

        /**
         * A loaded interstitial is shown and the rescan is left to ScanAdListener.onAdClosed;
         * otherwise the rescan starts here at once.
         */
        public void onDeleteFinished(Void result) {
            super.onPostExecute(result);
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                new ScanTask().execute();
            }
        }
    }

    class ScanTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the wait dialog is up before any
            // list changes.
            progressDialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // All three lists are emptied so results from an earlier scan never mix with this one.
            duplicates.clear();
            scannedFiles.clear();
            checksums.clear();
            // Walks the whole external storage root; a root that is not a directory gives an empty
            // list and so no duplicates.
            List<File> files = listImageFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            for (int i = 0; i < files.size(); i++) {
                try {
                    // A file that cannot be read throws here, is logged and skipped, and takes no
                    // part in matching.
                    String checksum = computeMd5Hex(files.get(i).getAbsolutePath());
                    // For files a, b, c with equal content found in that order: a goes to
                    // checksums and scannedFiles, b adds {b, no} and {a, yes}, and c adds {c, no}
                    // and {a, yes} again.
                    if (checksums.contains(checksum)) {
                        HashMap<String, String> file = new HashMap<>();
                        file.put("path", files.get(i).getAbsolutePath());
                        file.put("check", "no");
                        duplicates.add(file);
                        // scannedFiles holds one entry per checksum, so the loop stops at the
                        // first match.
                        for (int j = 0; j < scannedFiles.size(); j++) {
                            if (scannedFiles.get(j).get("check_sum").equals(checksum)) {
                                HashMap<String, String> file2 = new HashMap<String, String>();
                                file2.put("path", scannedFiles.get(j).get("path"));
                                file2.put("check", "yes");
                                duplicates.add(file2);
                                break;
                            }
                        }
                    } else {
                        checksums.add(checksum);
                        HashMap<String, String> file = new HashMap<String, String>();
                        file.put("check_sum", checksum);
                        file.put("path", files.get(i).getAbsolutePath());
                        scannedFiles.add(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showResults(aVoid);
        }

        @SuppressLint("WrongConstant")
        public void showResults(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // The grid gets a new adapter over the rebuilt list, sized with half the screen width.
            ImageAdapter adapter = new ImageAdapter(ImageActivity.this, duplicates, screenWidth / 2);
            gridView.setAdapter(adapter);
            // An empty result shows the no-items text in place of the grid.
            if (duplicates.size() == 0) {
                noItemsText.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                noItemsText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Masking a byte to 0..255 and adding 256 gives 256..511, whose hex form always has three
     * digits starting with 1; dropping that digit leaves two zero-padded ones. Byte 0x0A gives
     * 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff". A 16-byte MD5 digest yields 32 lowercase
     * characters.
     */
    public static String computeMd5Hex(String filePath) throws Exception {
        String md5 = "";
        byte[] digest = computeMd5(filePath);
        int i = 0;
        for (int length = digest.length; i < length; i++) {
            md5 += Integer.toString((digest[i] & 255) + 256, 16).substring(1);
        }
        return md5;
    }

    /**
     * Streams the file through MD5 in 1024-byte chunks, so memory use does not grow with file
     * size. A missing or unreadable file throws from the FileInputStream constructor before the
     * try, and the stream is closed in finally whether the digest completes or a read throws.
     */
    public static byte[] computeMd5(String filePath) throws Exception {
        FileInputStream fileInputStream = new FileInputStream(filePath);
        byte[] buffer = new byte[1024];
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        try {
            while (true) {
                int read = fileInputStream.read(buffer);
                // Only positive counts are fed to the digest; a read of 0 adds nothing and the
                // loop reads again, while -1 marks the end of the file.
                if (read > 0) {
                    messageDigest.update(buffer, 0, read);
                }
                if (read == -1) {
                    return messageDigest.digest();
                }
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Searches recursively for jpg, jpeg, png and bmp files. Returns an empty list when the path
     * is not a directory.
     */
    public static List<File> listImageFiles(String rootFolder) {
        // Extensions are given without leading dots, the form FileUtils.listFiles takes.
        String[] extensions = new String[]{"jpg", "jpeg", "png", "bmp"};
        File file = new File(rootFolder);
        if (file.isDirectory()) {
            return (List<File>) FileUtils.listFiles(file, extensions, true);
        }
        return new ArrayList<>();
    }
}
