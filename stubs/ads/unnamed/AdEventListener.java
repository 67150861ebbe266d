// Stand-in for the ad SDK's ad listener: the ad network is not rebuilt here. Each event does
// nothing unless a screen overrides it.
package unnamed;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
