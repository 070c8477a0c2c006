/*
 * Deprecated settings contract layered on AdConfig: implementers report whether ads and test mode
 * apply, plus named boolean flags, native options and a reward item.
 */
package ads.api;

import androidx.annotation.RecentlyNonNull;

import java.util.Map;

@Deprecated
public interface AdSettings extends AdConfig {

  boolean isAdsEnabled();

  boolean isTestDevice();

  @RecentlyNonNull
  Map<String, Boolean> getFeatureFlags();

  nativead.NativeOptions getNativeOptions();

  @Deprecated
  @RecentlyNonNull
  reward.RewardItem getRewardItem();
}
