/*
 * Shows the home screen with eight category rows, each opening its own activity. A click stores
 * the row's number in selectedIndex and then either shows a loaded interstitial or starts the
 * activity at once. When the interstitial closes, NavigationAdListener.onAdClosed reads
 * selectedIndex, starts the matching activity and requests the next ad. The index must therefore
 * be written before show is called, and its numbers must match in both places. A banner ad is also
 * requested on creation.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdHelper;

public class MainActivity extends AppCompatActivity {

    private Context context;
    private InterstitialAdHelper interstitialAd;
    LinearLayout audioLayout,imageLayout,videoLayout,documentLayout,apkLayout,zipLayout,vcfLayout,othersLayout;
    /**
     * Row clicked last: 0 audio, 1 image, 2 video, 3 document, 4 apk, 5 zip, 6 vcf, 7 others;
     * written by the click handlers and read in onAdClosed.
     */
    int selectedIndex;
    SharedPreferences prefs;
    int adsConst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API level 21 and up, the window may extend past the screen edges and the navigation
        // bar is translucent.
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAdHelper(this);
        if (ConstActivity.showAds) {
            // Any exception while setting up the interstitial is ignored so the screen still
            // opens; clicks then start activities directly unless isLoaded reports true.
            try{
                interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
                interstitialAd.setAdListener(new NavigationAdListener());
                loadAd();
            }catch (Exception e){

            }

        }

        prefs=getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Read from the private "pref_ads" preferences, 0 when the key is missing.
        adsConst=prefs.getInt("ads_const",0);
        context = MainActivity.this;
        audioLayout=findViewById(R.id.lin_music);
        imageLayout=findViewById(R.id.lin_image);
        videoLayout=findViewById(R.id.lin_video);
        documentLayout=findViewById(R.id.lin_document);
        apkLayout=findViewById(R.id.lin_apk);
        zipLayout=findViewById(R.id.lin_Zip);
        vcfLayout=findViewById(R.id.lin_vcf_files);
        othersLayout=findViewById(R.id.lin_other_files);
        audioLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // The index is stored before show so that onAdClosed can start the same activity
                // the user picked.
                selectedIndex = 0;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,AudioActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in this
                    // task, closing the activities above it, instead of stacking another copy.
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }


            }
        });

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 1;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,ImageActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }

            }
        });

        videoLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 2;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,VideoActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }


            }
        });

        documentLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 3;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,DocumentActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }



            }
        });

        apkLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 4;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,ApkActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }



            }
        });

        zipLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 5;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,ZipActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }




            }
        });



        vcfLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 6;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,VcfActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }



            }
        });
        othersLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                selectedIndex = 7;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else
                {
                    Intent objIntent=new Intent(MainActivity.this,OthersActivity.class);
                    objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(objIntent);
                }



            }
        });

    }
    /**
     * Builds the interstitial request with a test device entry and loads it; called at creation
     * and after every close.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Completes the navigation for clicks that showed an ad instead of starting an activity
     * directly.
     */
    class NavigationAdListener extends AdEventListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onAdClosed() {
            // Independent if checks: exactly one matches an index from 0 to 7, and any other value
            // starts nothing. If no row was clicked yet, selectedIndex is still 0 and the audio
            // activity opens.
            if (selectedIndex == 0) {
                Intent intent = new Intent(MainActivity.this, AudioActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (selectedIndex == 1) {
                Intent intent = new Intent(MainActivity.this, ImageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            if (selectedIndex == 2) {
                Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            if (selectedIndex == 3) {
                Intent intent = new Intent(MainActivity.this, DocumentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (selectedIndex == 4) {
                Intent intent = new Intent(MainActivity.this, ApkActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (selectedIndex == 5) {
                Intent intent = new Intent(MainActivity.this, ZipActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            if (selectedIndex == 6) {
                Intent intent = new Intent(MainActivity.this, VcfActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            if (selectedIndex == 7) {
                Intent intent = new Intent(MainActivity.this, OthersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            // Requested after every close so the next row click can show an ad again.
            loadAd();
        }
    }

}
