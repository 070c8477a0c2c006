// Stand-in for the ad SDK (ads are not rebuilt here): no network; a banner is a plain strip with the word "Ad". A load with a non-empty ad unit id reports
// onAdLoaded; an empty id reports onAdFailedToLoad.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    private String adUnitId = "";
    private BannerAdListener listener;

    public BannerAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizeHelper size) {
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener == null) {
            return;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(new AdLoadError("No ad unit id."));
        } else {
            listener.onAdLoaded();
        }
    }
}
