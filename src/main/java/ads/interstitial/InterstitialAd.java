package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.InterstitialAdLoader;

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
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
    Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
    // The method returns nothing, so success or failure reaches the caller only through
    // loadCallback.
    new InterstitialAdLoader<InterstitialAdLoadCallback>(context, adUnitId).load(adRequest.getInternalRequest(), loadCallback);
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
