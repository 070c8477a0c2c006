// Stand-in for the ad SDK (ads are not rebuilt here): no network; the consent step, which calls back at once.
package ads;

import android.app.Activity;

import consent.ConsentUpdateListener;

public final class ConsentGatherer {
    public interface Callback {
        void onConsentGathered(ConsentUpdateListener update);
    }

    private ConsentGatherer() {
    }

    public static void requestConsent(Activity activity, Callback callback) {
        callback.onConsentGathered(new ConsentUpdateListener());
    }
}
