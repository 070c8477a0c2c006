// Stand-in for the ad SDK (ads are not rebuilt here): no network; a load error with its message.
package ads;

public class AdLoadError {
    private final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
