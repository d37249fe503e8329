package ui;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

/**
 * Stores the review info once the review request completes; the int argument is not used.
 */
public final class ReviewListener implements Toolbar.f_2, NavigationView.a_2, TaskCompleteListener {
    public final MainActivity mainActivity;

    public ReviewListener(MainActivity mainActivity, int i) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onComplete(TaskResult task) {
        MainActivity mainActivity = this.mainActivity;
        if (task.isSuccessful()) {
            Log.d("task", "Review successful ");
            // The result is kept on the activity so it can be used after this callback returns.
            mainActivity.reviewInfo = (ReviewInfo) task.getResult();
        } else {
            Log.d("task", "review error");
        }
    }
}
