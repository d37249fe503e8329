package ui;

import android.util.Log;

import com.quatebex.hindihorrorstories.activities.MainActivity;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

/**
 * Only logs success; the activity argument is not kept and failures are ignored.
 */
public class TaskSuccessListener implements TaskCompleteListener<Void> {

    public TaskSuccessListener(MainActivity mainActivity) {
    }


    @Override
    public void onComplete(TaskResult<Void> task) {
        if (task.isSuccessful()) {
            Log.d("task", "task is succesfull");
        }
    }
}
