// Stand-in for the ad SDK (ads are not rebuilt here): no network; the value the consent step hands on.
package consent;

public class ConsentUpdateListener {
}
