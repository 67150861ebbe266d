/*
 * Finds files under external storage with the extensions js, css, dat, nomedia, cache or emptyshow
 * whose MD5 contents match, and lists them in a one-column RecyclerView. It deletes the ones
 * marked "yes". ScanTask rebuilds three shared lists on a background thread: checksums and
 * scannedFiles record each first-seen checksum, and duplicateFiles holds the entries the adapter
 * shows. The delete button opens a confirm dialog whose yes runs DeleteTask, which removes marked
 * files and then starts ScanTask again. Closing an interstitial also rescans.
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
import unnamed.OtherAdapter;
import unnamed.WaitDialog;

public class OthersActivity extends AppCompatActivity
{
    public RecyclerView gridView;
    ImageView deleteButton;
    /**
     * Holds the hex MD5 of every distinct file content seen in the current scan, in the same order
     * as scannedFiles, so a hit here always has a matching scannedFiles entry.
     */
    public List<String> checksums = new ArrayList<>();
    /**
     * Holds one map per first-seen checksum, with the keys "check_sum" and "path".
     */
    public List<HashMap<String, String>> scannedFiles = new ArrayList<>();
    /**
     * Holds the adapter data: maps with "path" and "check", where "yes" marks a path DeleteTask
     * will remove.
     */
    public List<HashMap<String, String>> duplicateFiles = new ArrayList<>();
    public TextView emptyView;
    private Toolbar mToolBar;

    OtherAdapter otherAdapter;
    public WaitDialog dialog;
    /**
     * Screen width in pixels, set in onCreate; the scan result adapter receives half of it, so
     * 1080 becomes 540.
     */
    public int width=0;
    private DisplayMetrics metrics;
    private Context context;
    InterstitialAdHelper mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_others);
        mInterstitialAd = new InterstitialAdHelper(this);
        // The interstitial is set up and requested only when ads are enabled, while the banner
        // below loads in every case.
        if (ConstActivity.showAds) {
            mInterstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
            mInterstitialAd.setAdListener(new InterstitialAdListener());
            requestInterstitial();
        }
        AdRequest adRequest=new AdRequest.Builder().build();
        AdView adView=findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // ads_const is read with 0 as the default when the key is absent.
        prefs = this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        adsConst = prefs.getInt("ads_const", 0);
        context=this;
        mToolBar=findViewById(R.id.toolBar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        deleteButton = findViewById(R.id.btn_delete);

        this.dialog = new WaitDialog(OthersActivity.this);
        // With one column the GridLayoutManager lays the items out as a vertical list.
        int numberOfColumns = 1;
        this.emptyView = findViewById(R.id.txt_no);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        GridLayoutManager lLayout = new GridLayoutManager(OthersActivity.this, numberOfColumns);
        this.gridView = findViewById(R.id.grid_view);
        this.gridView.setHasFixedSize(true);
        this.gridView.setLayoutManager(lLayout);
        this.otherAdapter = new OtherAdapter(OthersActivity.this, this.duplicateFiles, width);
        this.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                final Dialog dialog = new Dialog(OthersActivity.this);
                dialog.setContentView(R.layout.dialog_box);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView title = dialog.findViewById(R.id.txt_title);
                TextView msg = dialog.findViewById(R.id.txt_msg);
                LinearLayout dialogButton = dialog.findViewById(R.id.btn_cancel);
                // Yes starts the deletion in the background and closes the dialog at once; the
                // rescan follows from DeleteTask when it finishes.
                dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        new DeleteTask().execute();
                        dialog.dismiss();
                    }
                });
                dialogButton.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The first scan starts as soon as the views are wired up.
        new ScanTask().execute();
    }

    /**
     * Turns the digest from computeMd5 into a 32-character lowercase hex string.
     */
    public static String getMd5Hex(String file) throws Exception {
        String returnVal = "";
        byte[] input = computeMd5(file);
        int i=0;
        // hex-encode each digest byte as two lowercase digits
        while (i < input.length) {
            // Adding 256 to the unsigned byte forces three hex digits with a leading 1, which
            // substring(1) drops while keeping any leading zero: 0x0A gives 266, then "10a", then
            // "0a"; 0xFF gives 511, then "1ff", then "ff".
            returnVal = returnVal + Integer.toString((input[i] & 255) + 256, 16).substring(1);
            i++;
        }
        return returnVal;
    }

    /**
     * Recurses into subdirectories and returns only files with these extensions. Returns an empty
     * list when dir is not a directory.
     */
    public static List<File> listMediaFiles(String dir) {
        String[] extensions = new String[] {"js", "css", "dat", "nomedia", "cache","emptyshow"};
        File dirFile =new File(dir);
        if(dirFile.isDirectory()){
            List<File> files = (List<File>) FileUtils.listFiles(dirFile, extensions, true);
            return files;
        }
        return new ArrayList<>();
    }

/**
 * Deletes every path in duplicateFiles marked "yes" off the UI thread, then rescans so the list
 * shows what remains.
 */
class DeleteTask extends AsyncTask<Void, Void, Void>
{
    private DeleteTask()
    {
        otherAdapter = new OtherAdapter(OthersActivity.this, duplicateFiles, width);
    }

    protected Void doInBackground(Void... voids)
    {
        int i = 0;
        while (true)
        {
            try
            {
                if (i < duplicateFiles.size())
                {
                    if (duplicateFiles.get(i).get("check").equals("yes"))
                    {
                        File file = new File(duplicateFiles.get(i).get("path"));
                        // A first copy with several later copies is listed once per copy; with
                        // copies A, B and C of one content the list is B no, A yes, C no, A yes.
                        // This check lets the repeated A be passed over after its first delete.
                        if (file.exists())
                        {
                            file.delete();
                        }
                    }
                    i++;
                }
                else
                {
                    return null;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("exception", e.getMessage());
            }
        }
    }

    public void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);
        // The rescan rebuilds duplicateFiles from disk and attaches a new adapter, replacing the
        // old entries.
        new ScanTask().execute();
    }
}

    /**
     * Streams the file through MD5 in 1024-byte chunks, so the whole file is never held in memory;
     * the finally block closes the stream even when a read throws.
     */
    public static byte[] computeMd5(String file) throws Exception {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        MessageDigest complete = MessageDigest.getInstance("MD5");
        int i = 0;
        try {
            do {
                i = inputStream.read(buffer);
                // read returns -1 at the end of the stream, and only positive counts are fed to
                // the digest.
                if (i > 0) {
                    complete.update(buffer, 0, i);
                }
            } while (i!= -1);
        } finally {
            inputStream.close();
        }
        return complete.digest();
    }

    class ScanTask extends AsyncTask<Void, Void, Void> {
        private ScanTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            // The grid stops reading the list while doInBackground rebuilds it off the UI thread.
            gridView.setAdapter(null);

        }

        /**
         * Clearing all three lists first lets the same task run again after a delete or an ad
         * close without stale entries.
         */
        public Void doInBackground(Void... voids) {
            duplicateFiles.clear();
            scannedFiles.clear();
            checksums.clear();
             List<File> files =listMediaFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            for (int i = 0; i < files.size(); i++)
            {
                // A file that can't be opened or read is logged and skipped, and the scan goes on
                // with the next one.
                try
                {
                    String md5 = getMd5Hex(files.get(i).getAbsolutePath());
                    // a repeated checksum lists this file, then the first file seen with it, marked for deletion
                    if (checksums.contains(md5)) {
                        HashMap<String, String> laterCopy = new HashMap<>();
                        laterCopy.put("path", files.get(i).getAbsolutePath());
                        laterCopy.put("check", "no");
                        duplicateFiles.add(laterCopy);
                        int j = 0;
                        while (true) {
                            // Because every checksum in checksums also has a scannedFiles entry,
                            // this linear search finds the first file that produced md5.
                            if (j >= scannedFiles.size()) {
                                break;
                            } else if (scannedFiles.get(j).get("check_sum").equals(md5)) {
                                HashMap<String, String> firstCopy = new HashMap<>();
                                firstCopy.put("path", scannedFiles.get(j).get("path"));
                                firstCopy.put("check", "yes");
                                duplicateFiles.add(firstCopy);
                                break;
                            } else {
                                j++;
                            }
                        }
                    } else {
                        // A new checksum is recorded in both lists so that later files can be
                        // matched against it.
                        checksums.add(md5);
                        HashMap<String, String> scannedFile = new HashMap<>();
                        scannedFile.put("check_sum", md5);
                        scannedFile.put("path", files.get(i).getAbsolutePath());
                        scannedFiles.add(scannedFile);
                    }
                } catch (Exception e) {
                   e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }

        @SuppressLint({"WrongConstant"})
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // A fresh adapter is built over the refilled list with half the screen width,
            // replacing the null set in onPreExecute.
            gridView.setAdapter(new OtherAdapter(OthersActivity.this, duplicateFiles, width / 2));
            if (duplicateFiles.size() == 0) {
                // Shows the empty message when no duplicates were found.
                emptyView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                return;
            }
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called after the default back handling.
        finish();
    }class InterstitialAdListener extends AdEventListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onAdClosed() {
            // When onAdClosed() fires, the list is rescanned and another interstitial is requested.
            new ScanTask().execute();
            requestInterstitial();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Load failures are handed to the parent listener, with no retry here.
            super.onAdFailedToLoad(errorCode);
        }
    }
    SharedPreferences prefs;
    int adsConst;

    /**
     * Builds a request and loads it into the interstitial helper; it is called from onCreate when
     * ads are shown and again after each close.
     */
    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);

    }
}
