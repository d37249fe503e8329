// Stand-in for the Mobile Ads SDK's InterstitialAd (no ad network here): loads for any non-empty unit id;
// show reports shown then dismissed, once per ad.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdContentCallback;
import ads.AdLoadRequest;
import ads.AdShowError;
import ads.LoadAdError;

public class FullScreenAd {
    public final String adUnitId;
    private AdContentCallback callback;
    private boolean shown;

    private FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores context and request; unlike the Mobile Ads SDK, no network fetch happens.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: it is empty."));
            } else {
                callback.onAdLoaded(new FullScreenAd(adUnitId));
            }
        });
    }

    public void setContentCallback(AdContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and displays nothing; dismissal follows at once, not when the user
     * closes the ad.
     */
    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShow(new AdShowError("The ad has already been shown."));
            } else {
                callback.onAdShown();
                callback.onAdDismissed();
            }
        });
    }
}
