// Stand-in for the ad SDK's interstitial: the ad network is not rebuilt here. loadAd makes it loaded
// at once, and show() reports it closed at once, so what a screen does after the ad runs.
package unnamed;

import android.content.Context;

public class InterstitialAdHelper {
    private AdEventListener listener;
    private boolean loaded;

    public InterstitialAdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
