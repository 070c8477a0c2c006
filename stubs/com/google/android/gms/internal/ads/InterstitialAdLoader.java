// Stand-in for the ad SDK (ads are not rebuilt here): no network; the interstitial loader. A non-empty ad unit id hands onAdLoaded a blank InterstitialAd,
// whose show reports that it was shown and then dismissed; an empty id reports onAdFailedToLoad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadError;
import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdLoader<T extends InterstitialAdLoadCallback> {
    private final String adUnitId;

    public InterstitialAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, T callback) {
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new AdLoadError("No ad unit id."));
        } else {
            callback.onAdLoaded(new BlankInterstitialAd());
        }
    }

    static class BlankInterstitialAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
