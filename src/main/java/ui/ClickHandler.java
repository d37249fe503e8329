/*
 * Handles clicks for MainActivity controls and one dialog, with the action code fixed at
 * construction deciding what a click does. The actions are: open the start drawer, start or pause
 * playback with matching button state, toggle playback after a first-press path, show the loaded
 * interstitial before the song screen, or dismiss the dialog. target holds the activity or the
 * dialog and is cast per action, so action and target type must agree. Playback goes through the
 * static MainActivity.musicPlayer.createPlayer(); when that returns null, actions 1 and 2 still
 * change the buttons, while action 3 does nothing.
 */
package ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quatebex.hindihorrorstories.R;
import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SongActivity;

import interstitial.FullScreenAd;

import playback.BasePlayer;
import playback.Player;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object because it holds either a MainActivity or an AlertDialog, depending on the
     * constructor.
     */
    public final Object target;

    /**
     * action must be 0 to 4. Any other value reaches the default branch, which casts the activity
     * to AlertDialog and throws ClassCastException.
     */
    public ClickHandler(MainActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    public ClickHandler(AlertDialog target) {
        // Action 5 matches no case, so these clicks fall to the default branch that dismisses the
        // dialog.
        this.action = 5;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DrawerLayout drawerLayout = ((MainActivity) target).drawerLayout;
                // A missing start drawer throws rather than failing silently.
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                Player player = MainActivity.musicPlayer.createPlayer();
                // playWhenReady is set only when it is off, so a click while already playing
                // leaves the player as it is.
                if (player != null && !((BasePlayer) player).getPlayWhenReady()) {
                    ((BasePlayer) player).setPlayWhenReady(true);
                }
                // The buttons are switched even when createPlayer returns null, so the screen
                // shows pause with nothing playing.
                mainActivity.playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
                mainActivity.playButton.setVisibility(View.GONE);
                mainActivity.pauseButton.setVisibility(View.VISIBLE);
                // Preloads an interstitial so a later action-4 click has one to show; an ad
                // already loaded is kept.
                if (mainActivity.interstitialAd == null) {
                    mainActivity.loadInterstitialAd();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity2 = (MainActivity) target;
                Player player2 = MainActivity.musicPlayer.createPlayer();
                if (player2 != null && ((BasePlayer) player2).getPlayWhenReady()) {
                    ((BasePlayer) player2).setPlayWhenReady(false);
                }
                mainActivity2.playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
                mainActivity2.pauseButton.setVisibility(View.GONE);
                mainActivity2.playButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                MainActivity mainActivity3 = (MainActivity) target;
                // The first press starts playback from scratch; once that has succeeded the flag is
                // cleared, so later presses only toggle.
                if (mainActivity3.firstRun) {
                    // The icon changes only after showRateDialog returns. If it throws, the
                    // exception is printed and the icon and flag are left as they were.
                    try {
                        mainActivity3.showRateDialog();
                        mainActivity3.playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
                        mainActivity3.firstRun = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (MainActivity.musicPlayer.createPlayer() != null) {
                    ImageView visibilityAfter;
                    if (!((BasePlayer) MainActivity.musicPlayer.createPlayer()).getPlayWhenReady()) {
                        ((BasePlayer) MainActivity.musicPlayer.createPlayer()).setPlayWhenReady(true);
                        mainActivity3.playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
                        mainActivity3.playButton.setVisibility(View.GONE);
                        visibilityAfter = mainActivity3.pauseButton;
                    } else if (!((BasePlayer) MainActivity.musicPlayer.createPlayer()).getPlayWhenReady()) {
                        return;
                    } else {
                        ((BasePlayer) MainActivity.musicPlayer.createPlayer()).setPlayWhenReady(false);
                        mainActivity3.playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
                        mainActivity3.pauseButton.setVisibility(View.GONE);
                        visibilityAfter = mainActivity3.playButton;
                    }
                    // Whichever button the branch picked is shown last: pause after starting, play
                    // after stopping. This leaves one of the pair visible.
                    visibilityAfter.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity4 = (MainActivity) target;
                FullScreenAd interstitialAd = mainActivity4.interstitialAd;
                if (interstitialAd != null) {
                    // With an ad loaded, the song screen is opened later by AdCallback, when the
                    // ad is dismissed or fails to show; without one it opens at once.
                    interstitialAd.show(mainActivity4);
                    mainActivity4.interstitialAd.setContentCallback(new AdCallback(mainActivity4));
                    return;
                } else {
                    mainActivity4.startActivity(new Intent(mainActivity4.getApplicationContext(), SongActivity.class));
                    return;
                }
            // Reached by the AlertDialog constructor's action 5.
            default:
                ((AlertDialog) target).dismiss();
                return;
        }
    }
}
