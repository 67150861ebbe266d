/*
 * Checks that the photo viewer decodes the file named by its "path" extra and shows it unscaled.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @Test
    public void showsTheImageOfThePathExtra() throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "photo.png");
        // javax.imageio writes a real 40x30 PNG from the JVM into Robolectric's external storage
        // folder, so the viewer must decode an actual file rather than a resource.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("path", png.getAbsolutePath());
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();

        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
        // 40 and 30 are the written image's size, so equal values mean the shown bitmap was
        // neither scaled nor rotated.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }
}
