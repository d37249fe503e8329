// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: override the reports you need.
package ads;

public abstract class AdContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdShowError adError) {
    }

    public void onAdShown() {
    }
}
