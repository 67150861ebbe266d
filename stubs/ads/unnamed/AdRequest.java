// Stand-in for the ad SDK's ad request: the ad network is not rebuilt here, so a request carries
// nothing.
package unnamed;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
