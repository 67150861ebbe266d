package com.pelvalix.fxg.dublicatefileremover;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends AppCompatActivity {
    private ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        ((PhotoView) findViewById(R.id.photo_view)).setImageBitmap(this.imageLoader.loadImageSync("file://" + getIntent().getStringExtra("path")));
    }
}
