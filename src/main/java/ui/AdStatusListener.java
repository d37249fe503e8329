/*
 * Runs when ad SDK initialization completes. It logs each adapter's name, description and latency,
 * then looks up the activity's banner view and loads one request built from an untouched builder.
 */
package ui;

import android.util.Log;

import adinit.AdapterStatus;
import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import ads.AdLoadRequest;

import com.quatebex.hindihorrorstories.R;
import com.quatebex.hindihorrorstories.activities.SongActivity;
import com.google.android.gms.ads.AdView;

import java.util.Map;

public final class AdStatusListener implements OnInitializationCompleteListener {
    public final SongActivity activity;

    public AdStatusListener(SongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get (adapterClass);
            Log.d ("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        AdLoadRequest adRequest;
        // The view is cast straight to AdView. If the layout has no R.id.adView, loadAd throws a
        // NullPointerException.
        AdView mAdView = (AdView) activity.findViewById(R.id.adView);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        // No settings are put on the builder; it is handed to the constructor as it is.
        adRequest = new AdLoadRequest(builder);
        mAdView.loadAd(adRequest);
    }
}
