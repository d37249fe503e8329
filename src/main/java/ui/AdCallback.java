package ui;

import android.content.Intent;
import android.util.Log;

import ads.AdContentCallback;
import ads.AdShowError;

import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SongActivity;

/**
 * After the interstitial closes, or when it fails to show, opens the song screen so the ad sits
 * between the click and the navigation.
 */
public class AdCallback extends AdContentCallback {
    public final MainActivity activity;
    public AdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
        Intent intent = new Intent(activity.getApplicationContext(), SongActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void onAdFailedToShow(AdShowError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        activity.startActivity(new Intent(activity.getApplicationContext(), SongActivity.class));
    }
    @Override
    public void onAdShown() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
