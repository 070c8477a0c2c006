/*
 * Robolectric tests for InterstitialAd.load. One checks that null arguments raise
 * NullPointerException with a message naming the first null parameter. The other checks that a
 * load with the app's own interstitial id hands an ad to the callback and reports no error.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdLoadError;
import ads.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    /**
     * Keeps whichever callback result arrives, so a test can assert which path load took.
     */
    private static class Recorder extends InterstitialAdLoadCallback {
        InterstitialAd loaded;
        AdLoadError failed;

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            loaded = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(AdLoadError error) {
            failed = error;
        }
    }

    /**
     * fail sits inside the try, but it throws AssertionError, not NullPointerException, so a load
     * that returns normally still fails the test. A thrown exception must carry exactly the given
     * message.
     */
    private static void assertLoadThrows(String message, Context context, String adUnitId,
            AdRequest request, InterstitialAdLoadCallback callback) {
        try {
            InterstitialAd.load(context, adUnitId, request, callback);
            fail("expected NullPointerException: " + message);
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void nullArgumentsAreRejectedInParameterOrder() {
        Context context = RuntimeEnvironment.getApplication();
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        // Each call fills in one more argument, so every message shows the first null one wins.
        assertLoadThrows("Context cannot be null.", null, null, null, null);
        assertLoadThrows("AdUnitId cannot be null.", context, null, null, null);
        assertLoadThrows("AdRequest cannot be null.", context, "id", null, null);
        assertLoadThrows("LoadCallback cannot be null.", context, "id", request, null);
    }

    @Test
    public void loadWithTheAppsIdHandsAnAdToOnAdLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        String adUnitId = context.getString(com.beldalix.gkpreviousyear.R.string.admob_interstitial_id);
        Recorder callback = new Recorder();
        // The asserts follow the call directly, so the callback must have run before load returns.
        InterstitialAd.load(context, adUnitId, new AdRequest.AdRequestBuilder().build(), callback);
        assertNotNull(callback.loaded);
        assertNull(callback.failed);
    }
}
