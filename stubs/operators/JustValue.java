// Stand-in for RxJava's Maybe.just: a Maybe holding one value.
package operators;

import reactive.MaybeValue;

public final class JustValue<T> extends MaybeValue<T> {
    public final T value;

    public JustValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
