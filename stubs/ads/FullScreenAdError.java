// Stand-in for the ad SDK (ads are not rebuilt here): no network; the error a full-screen ad reports when it fails to show.
package ads;

public class FullScreenAdError {
}
