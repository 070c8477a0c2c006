// Stand-in for the ad SDK (ads are not rebuilt here): no network; the events of a full-screen ad.
package ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
