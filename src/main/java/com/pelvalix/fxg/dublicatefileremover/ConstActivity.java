/*
 * Holds one global flag that the activities read to decide whether to set up interstitial ads.
 */
package com.pelvalix.fxg.dublicatefileremover;

/**
 * confuguration class
 */

public class ConstActivity {
    public static boolean showAds = true;
}
