/*
 * Finds video and GIF files under external storage whose contents have the same MD5, lists them,
 * and deletes the entries marked "yes" (at first, the first-seen copy of each repeated content)
 * after the user confirms. onCreate sets up ads, toolbar and a one-column grid, hooks the delete
 * button to a confirmation dialog, and starts a ScanTask. ScanTask rebuilds checkSums, uniqueFiles
 * and duplicateFiles off the UI thread and hands duplicateFiles to a new VideoAdapter. After
 * DeleteTask, a loaded interstitial is shown and the rescan waits for it to close; otherwise the
 * rescan starts at once.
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
import unnamed.InterstitialAdHelper;
import unnamed.VideoAdapter;
import unnamed.WaitDialog;

public class VideoActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private Context context;
    public RecyclerView gridView;
    public WaitDialog loadingDialog;
    public TextView emptyText;
    /**
     * MD5 hex strings of each distinct content in the current scan, in first-seen order; appended
     * together with uniqueFiles, and contains() on it decides whether a file repeats earlier
     * content.
     */
    public List<String> checkSums = new ArrayList<>();
    /**
     * One map per distinct content, holding "check_sum" and "path" of the first file with that
     * content.
     */
    public List<HashMap<String, String>> uniqueFiles = new ArrayList<>();
    /**
     * Rows for the grid and for DeleteTask: maps with "path" and "check", where "yes" marks a file
     * DeleteTask removes. Emptied at the start of every scan.
     */
    public List<HashMap<String, String>> duplicateFiles = new ArrayList<>();
    VideoAdapter adapter;
    ImageView deleteButton;
    SharedPreferences prefs;
    int adsConst;
    InterstitialAdHelper interstitialAd;
    private DisplayMetrics metrics;
    /**
     * Display width in pixels from onCreate; the grid's adapter gets half of it.
     */
    public int screenWidth = 0;

    /**
     * Called from onCreate when ConstActivity.showAds is set, and again after each interstitial
     * closes, so DeleteTask can find one ready.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("C324436D3CCD096EC41") .build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        // Created whether or not ads are on; DeleteTask.onPostExecute calls isLoaded on it in both
        // cases.
        interstitialAd = new InterstitialAdHelper(this);
        if(ConstActivity.showAds) {
            interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
            interstitialAd.setAdListener(new AdClosedListener());
            loadInterstitialAd();
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        prefs = getSharedPreferences("pref_ads", MODE_PRIVATE);
        adsConst = prefs.getInt("ads_const", 0);
        context = this;
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        deleteButton = findViewById(R.id.btn_delete);

        loadingDialog = new WaitDialog(this);
        emptyText = findViewById(R.id.txt_no);

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // A span count of 1 gives a single-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        gridView = findViewById(R.id.grid_view);
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(mLayoutManager);

        // Full-width adapter kept in a field; the grid is given its own half-width adapter after
        // each scan.
        adapter = new VideoAdapter(this, duplicateFiles, screenWidth);

        // Deletion needs confirmation; only the dialog's yes button starts DeleteTask.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(VideoActivity.this);
                dialog.setContentView(R.layout.dialog_box);

                // Replaces the default window background with a transparent one so only the
                // dialog_box layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView title = dialog.findViewById(R.id.txt_title);
                TextView msg = dialog.findViewById(R.id.txt_msg);

                LinearLayout no = dialog.findViewById(R.id.btn_cancel);
                LinearLayout yes = dialog.findViewById(R.id.btn_yes);

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // DeleteTask works in the background; the dialog closes right away.
                        new DeleteTask().execute();
                        dialog.dismiss();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // Each creation of the activity starts with a scan.
        new ScanTask().execute();
    }

    /**
     * Turns the 16-byte MD5 digest into a 32-character hex string.
     */
    public static String computeMd5(String filename) throws Exception {

        String result = "";
        // Two lowercase hex digits per byte
        for (byte b : computeMd5Digest(filename)) {
            // Adding 0x100 guarantees three hex digits so substring(1) keeps leading zeros: byte
            // 0x05 gives 261, "105", then "05"; byte -16 gives 240 + 256 = 496, "1f0", then "f0".
            result += Integer.toString((b & 0xff) + 0x100, 16).substring(1);
        }
        return result;
    }

    /**
     * Searches recursively for the listed endings. Extensions are given without the dot and
     * matched by case-sensitive suffix, so "clip.MP4" is not found. Returns an empty list when
     * the path is not a directory.
     */
    public static List<File> findVideoFiles(String directory) {
        // Only these lowercase endings match; "gif" puts animated images in the video scan.
        String[] extensions = new String[]{
                "mp4",
                "avi",
                "wmv",
                "gif",
                "mkv"
        };


        File dir = new File(directory);
        if (dir.isDirectory())
        {
            // Passing true makes listFiles search every subdirectory.
            List<File> files = (List<File>) FileUtils.listFiles(dir, extensions, true);
            return files;

        }

        return new ArrayList<>();
    }

    /**
     * Hashes the file in 1024-byte chunks, so large videos are never held in memory; an empty file
     * gives the digest of no input. If the file cannot be opened, the constructor throws before
     * the try, and ScanTask's catch skips that file.
     */
    public static byte[] computeMd5Digest(String filename) throws Exception {

        FileInputStream fileinputstream = new FileInputStream(filename);
        byte[] buffer = new byte[1024];
        MessageDigest complete = MessageDigest.getInstance("MD5");
        int numRead;
        try {
            do {
                numRead = fileinputstream.read(buffer);
                // read returns -1 at end of stream, which ends the loop; only positive counts are
                // fed to the digest.
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);
        } finally {
            // The stream is closed in finally even if a read throws.
            fileinputstream.close();
        }
        return complete.digest();
    }

    class ScanTask extends AsyncTask<Void, Void, Void> {
        private ScanTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);
        }
        @Override
        public Void doInBackground(Void... strings) {

            // Starting from empty lists keeps a rescan after deletion from showing rows for
            // removed files.
            duplicateFiles.clear();
            uniqueFiles.clear();
            checkSums.clear();

            List<File> allFiles = findVideoFiles(Environment.getExternalStorageDirectory().getAbsolutePath());

            for (int i = 0; i < allFiles.size(); i++) {

                try {
                    // Any failure to open or hash this file is caught below, logged, and the file
                    // appears in no list.
                    String check_sum = computeMd5(allFiles.get(i).getAbsolutePath());

                    // contains scans the list linearly, so cost grows with files times distinct
                    // contents.
                    if (checkSums.contains(check_sum)) {

                        // The later copy is listed as "no", the first-seen copy as "yes" (to delete)
                        HashMap<String, String> laterCopy = new HashMap<>();
                        laterCopy.put("path", allFiles.get(i).getAbsolutePath());
                        laterCopy.put("check", "no");
                        duplicateFiles.add(laterCopy);

                        // Finds the first file with this sum. For identical files A, B, C in scan
                        // order the list gets B "no", A "yes", C "no", A "yes", so A is listed
                        // once per later copy.
                        for (int j = 0; j < uniqueFiles.size(); j++){

                            if(uniqueFiles.get(j).get("check_sum").equals(check_sum)){
                                HashMap<String, String> firstCopy = new HashMap<>();
                                firstCopy.put("path", String.valueOf(uniqueFiles.get(j).get("path")));
                                firstCopy.put("check", "yes");
                                duplicateFiles.add(firstCopy);
                                break;
                            }
                        }

                    } else {

                        // Appending to checkSums and uniqueFiles together keeps their indexes
                        // matched.
                        checkSums.add(check_sum);
                        HashMap<String, String> uniqueFile = new HashMap<>();
                        uniqueFile.put("check_sum", check_sum);
                        uniqueFile.put("path", allFiles.get(i).getAbsolutePath());
                        uniqueFiles.add(uniqueFile);
                    }

                }
                catch (Exception e){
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
            loadingDialog.dismiss();
            // The adapter receives half the screen width, e.g. 360 for a 720-pixel display.
            gridView.setAdapter(new VideoAdapter(VideoActivity.this, duplicateFiles, screenWidth/2));

            // With no duplicates, the "none" text replaces the grid.
            if(duplicateFiles.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
            else{
                emptyText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
        }



    }
    /**
     * No onPreExecute override, so no wait dialog appears during deletion; the following scan
     * shows it.
     */
    class DeleteTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... strings) {

            int i = 0;
            while (i < duplicateFiles.size()) {
                try {

                    // Only "yes" rows are deleted. When the same path appears twice as "yes", the
                    // second pass finds exists() false and skips it.
                    if(duplicateFiles.get(i).get("check").equals("yes")) {
                        File file = new File(duplicateFiles.get(i).get("path"));
                        if (file.exists()) file.delete();
                    }
                    i++;
                }
                catch (Exception e){
                    e.printStackTrace();
                    Log.e("exception", e.getMessage());
                }
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // When an interstitial is ready it is shown, and AdClosedListener.onAdClosed starts
            // the rescan once it closes; otherwise the list is rescanned here.
            if(interstitialAd.isLoaded()) interstitialAd.show();
            else new ScanTask().execute();

        }
        /**
         * Each new DeleteTask replaces the adapter field with a full-width adapter over
         * duplicateFiles.
         */
        private DeleteTask(){
            adapter = new VideoAdapter(VideoActivity.this, duplicateFiles, screenWidth);
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Attached only when ads are enabled; on close it rescans, completing the rescan skipped in
     * DeleteTask.onPostExecute, and requests the next interstitial.
     */
    class AdClosedListener extends AdEventListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onAdClosed() {
            new ScanTask().execute();
            loadInterstitialAd();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Failure is only passed to the base class; no retry is made, so later DeleteTask runs
            // rescan directly.
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLoaded() {
        }
    }
}
