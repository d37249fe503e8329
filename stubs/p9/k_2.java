// Stand-in for Play Core's Task: completes once (d fails it, e succeeds it); listeners run on completion.
package p9;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

public class k_2<T> implements TaskResult<T> {
    private final List<TaskCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception error;

    public void d(Exception e) {
        complete(null, e);
    }

    public void e(T value) {
        complete(value, null);
    }

    private void complete(T value, Exception e) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        error = e;
        for (TaskCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public void a(TaskCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public boolean isSuccessful() {
        return complete && error == null;
    }

    @Override
    public T getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task has no result", error);
        }
        return result;
    }
}
