// Stand-in for the ad SDK (ads are not rebuilt here): no network; a video controller, here only so that ads.api compiles.
package com.google.android.gms.internal.ads;

public class VideoController {
}
