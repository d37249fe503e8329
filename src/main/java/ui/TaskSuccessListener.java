/*
 * Logs one line when a result-less Task succeeds. Failures are not logged, and the MainActivity
 * given to the constructor is not kept.
 */
package ui;

import android.util.Log;

import com.quatebex.hindihorrorstories.activities.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskSuccessListener implements OnCompleteListener<Void> {

    public TaskSuccessListener(MainActivity mainActivity) {
    }


    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("task", "task is succesfull");
        }
    }
}
