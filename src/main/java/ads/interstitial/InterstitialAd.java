package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.ads.u60;

import ads.AdRequest;
import ads.FullScreenContentCallback;

/**
 * Interstitial ad format.
 *
 */
public abstract class InterstitialAd {

  /**
   * Load an interstitial ad.
   *
   * @param context The context to load the ad with.
   * @param adUnitId The ad unit ID for the ad to load.
   * @param adRequest The ad request for the ad to load.
   * @param loadCallback Callbacks that fire on loading success or failure.
   */
  public static void load(
      @RecentlyNonNull Context context,
      @RecentlyNonNull String adUnitId,
      @RecentlyNonNull AdRequest adRequest,
      @RecentlyNonNull InterstitialAdLoadCallback loadCallback) {
    // All four arguments are checked in parameter order, each with its own message, before any
    // loading object is created.
    f_2.g(context, "Context cannot be null.");
    f_2.g(adUnitId, "AdUnitId cannot be null.");
    f_2.g(adRequest, "AdRequest cannot be null.");
    f_2.g(loadCallback, "LoadCallback cannot be null.");
    // The method returns nothing, so success or failure reaches the caller only through
    // loadCallback.
    new u60<InterstitialAdLoadCallback>(context, adUnitId).e(adRequest.getInternalRequest(), loadCallback);
  }

  public abstract void setImmersiveMode(boolean immersiveModeEnabled);

  /**
   * Sets the {@link FullScreenContentCallback} to be invoked for the ad's full screen events.
   */
  public abstract void setFullScreenContentCallback(
      FullScreenContentCallback fullScreenContentCallback);

  /**
   * Displays this interstitial ad.
   *
   * @param activity The Activity for the ad to overlay.
   */
  public abstract void show(@RecentlyNonNull Activity activity);
}
