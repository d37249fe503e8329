// Stand-in for the Mobile Ads SDK's AdError given when a full-screen ad cannot be shown.
package ads;

public class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
