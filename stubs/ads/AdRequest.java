// Stand-in for the ad SDK (ads are not rebuilt here): no network; an ad request, built with AdRequestBuilder.
package ads;

public class AdRequest {
    public AdRequest getInternalRequest() {
        return this;
    }

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
