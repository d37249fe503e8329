/*
 * Calls the given MainActivity's openPlayStore on every click, whichever view was clicked.
 */
package ui;

import android.view.View;

import com.quatebex.hindihorrorstories.activities.MainActivity;

public class ButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ButtonClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayStore();
    }
}
