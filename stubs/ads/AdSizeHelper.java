// Stand-in for the ad SDK (ads are not rebuilt here): no network; a banner size as a width in dp.
package ads;

import android.content.Context;

public class AdSizeHelper {
    final int widthDp;

    private AdSizeHelper(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSizeHelper forWidth(Context context, int widthDp) {
        return new AdSizeHelper(widthDp);
    }
}
