// Stand-in for Play Core's OnCompleteListener.
package tasks;

public interface TaskCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
