// Stand-in for the Mobile Ads SDK's AdRequest: a request with default settings only.
package ads;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
