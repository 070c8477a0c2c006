// Stand-in for the ad SDK (ads are not rebuilt here): no network; the interstitial's load callback.
package ads.interstitial;

import ads.AdLoadError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
