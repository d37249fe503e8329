// Stand-in for Play Core's Task as its listeners see it.
package tasks;

public interface TaskResult<T> {
    boolean isSuccessful();

    T getResult();
}
