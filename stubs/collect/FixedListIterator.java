// Stand-in for Guava's UnmodifiableListIterator: a read-only iterator over a list.
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward only, unlike Guava's UnmodifiableListIterator, which can also move backward.
 */
public final class FixedListIterator<E> implements Iterator<E> {
    private final List<? extends E> list;
    private int index;

    public FixedListIterator(List<? extends E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
