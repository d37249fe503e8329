// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback: onAdFailedToLoad on failure, onAdLoaded on load.
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(FullScreenAd ad) {
    }
}
