// Stand-in for Guava's RegularImmutableList: an unmodifiable list over an array.
package collect;

public final class ArrayFixedList<E> extends FixedList<E> {
    public static final ArrayFixedList EMPTY = new ArrayFixedList<>(new Object[0]);
    private final Object[] items;

    public ArrayFixedList(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
