// Stand-in for the ad SDK (ads are not rebuilt here): no network; the banner's load listener.
package ads;

public abstract class BannerAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
