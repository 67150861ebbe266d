package com.pelvalix.fxg.dublicatefileremover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

/**
 * The launcher: shows Permission_Fragment's notice (a fragment in activity_start) and a button that
 * opens the home screen. Back opens the exit screen.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExit.class));
    }

    /**
     * One promoted app of the exit screen. The list of them is kept for the whole process, so the
     * exit screen fetches it only once.
     */
    public static class AdData {
        private static ArrayList<AdData> adList = new ArrayList<>();
        private String appName;
        private String packageName;
        private String appIcon;

        public static ArrayList<AdData> getAdList() {
            return adList;
        }

        public static void setAdList(ArrayList<AdData> list) {
            adList = list;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }
    }
}
