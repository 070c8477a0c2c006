// Stand-in for the ad SDK (ads are not rebuilt here): no network; here only so that ads.api compiles.
package ads.api;

public interface AdConfig {
}
