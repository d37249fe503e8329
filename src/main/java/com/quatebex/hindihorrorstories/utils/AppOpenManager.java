/*
 * Keeps at most one loaded full-screen ad in appOpenAd and shows it from the activity lifecycle
 * callbacks. The constructor registers for the callbacks and starts the first load. A successful
 * load fills the field, and onActivityStarted empties it before showing, so later starts find
 * nothing until the dismiss callback has loaded a replacement. Of the callbacks, only
 * onActivityStarted does any work.
 */
package com.quatebex.hindihorrorstories.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.quatebex.hindihorrorstories.R;

import ads.AdContentCallback;
import ads.AdLoadRequest;
import ads.LoadAdError;
import interstitial.FullScreenAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * Keeps one app-open ad loaded and shows it when an activity starts; each loaded ad is shown once,
 * and the next one is loaded after it is dismissed.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private FullScreenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        FullScreenAd.load(application, application.getString(R.string.appOpenAdID),
                new AdLoadRequest(new AdLoadRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failed load is only logged: appOpenAd stays null, so later starts show
                        // nothing and nothing here asks for another load.
                        Log.i("AppOpenManager", "load failed: " + adError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(FullScreenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Reading the field into a local and clearing it before show means that a second activity
        // start while this ad is on screen finds null and returns, so one ad is never shown twice.
        FullScreenAd ad = appOpenAd;
        if (ad == null) {
            return;
        }
        appOpenAd = null;
        ad.setContentCallback(new AdContentCallback() {
            @Override
            public void onAdDismissed() {
                // The next ad is requested only once this one is gone, which keeps a single load
                // in flight at a time.
                fetchAd();
            }
        });
        Log.d("AppOpenManager", "Showing the app-open ad");
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
