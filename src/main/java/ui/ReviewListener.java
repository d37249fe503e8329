package ui;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SearchResultsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The toolbar's menu listener (kind 0), the drawer's item listener (kind 1) and the review
 * request's listener (kind 2), which stores the review info once the request completes. Each role
 * comes in through its own callback, so the int argument picks nothing.
 */
public final class ReviewListener implements Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener, OnCompleteListener<ReviewInfo> {
    public final MainActivity mainActivity;

    public ReviewListener(MainActivity mainActivity, int i) {
        this.mainActivity = mainActivity;
    }

    // The toolbar's one item, search, opens the search screen with the loaded stories.
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(mainActivity, SearchResultsActivity.class);
        intent.putParcelableArrayListExtra("songList", mainActivity.songs);
        mainActivity.startActivity(intent);
        return true;
    }

    // The drawer's one item, "Rate App", opens the store page.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        mainActivity.openPlayStore();
        mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        MainActivity mainActivity = this.mainActivity;
        if (task.isSuccessful()) {
            Log.d("task", "Review successful ");
            // The result is kept on the activity so it can be used after this callback returns.
            mainActivity.reviewInfo = task.getResult();
        } else {
            Log.d("task", "review error");
        }
    }
}
