// Stand-in for the Mobile Ads SDK's LoadAdError: the message of a failed load.
package ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
