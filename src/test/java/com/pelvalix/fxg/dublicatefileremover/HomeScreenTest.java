/*
 * Checks under Robolectric that each of the home screen's eight category tiles starts its matching
 * list screen. The two arrays pair by index, so tile i must start screens[i]. One MainActivity
 * serves every click in turn.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.InterstitialAdHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachTileOpensItsScreenOnceTheInterstitialCloses() {
        int[] tiles = {R.id.lin_music, R.id.lin_image, R.id.lin_video, R.id.lin_document,
                R.id.lin_apk, R.id.lin_Zip, R.id.lin_vcf_files, R.id.lin_other_files};
        Class<?>[] screens = {AudioActivity.class, ImageActivity.class, VideoActivity.class, DocumentActivity.class,
                ApkActivity.class, ZipActivity.class, VcfActivity.class, OthersActivity.class};
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            // This is checked before every click, not only the first. The ad helper on the test
            // classpath clears its loaded flag in show(), so later tiles pass only if the home
            // screen loads the ad again once it closes.
            assertTrue(((InterstitialAdHelper) ReflectionHelpers.getField(home, "interstitialAd")).isLoaded());
            home.findViewById(tiles[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the intent its own click caused; no intent gives null and fails the test.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
