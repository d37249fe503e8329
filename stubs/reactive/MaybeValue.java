// Stand-in for RxJava's Maybe: a value or none.
package reactive;

public class MaybeValue<T> {
    private static final MaybeValue<Object> EMPTY = new MaybeValue<>();

    public static <T> MaybeValue<T> empty() {
        return (MaybeValue<T>) EMPTY;
    }

    public T get() {
        return null;
    }
}
