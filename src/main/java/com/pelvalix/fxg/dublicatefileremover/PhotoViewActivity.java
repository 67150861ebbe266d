package com.pelvalix.fxg.dublicatefileremover;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uk.co.senab.photoview.PhotoView;

import unnamed.edt;
import unnamed.ImageLoaderConfig;

public class PhotoViewActivity extends AppCompatActivity {
    private edt imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        this.imageLoader = edt.a();
        this.imageLoader.a(ImageLoaderConfig.a(this));
        ((PhotoView) findViewById(R.id.photo_view)).setImageBitmap(this.imageLoader.a("file://" + getIntent().getStringExtra("path")));
    }
}
