// Stand-in for Guava's ImmutableList.
package collect;

import java.util.AbstractList;
import java.util.Collections;

/**
 * No of, copyOf or builder, unlike ImmutableList.
 */
public abstract class FixedList<E> extends AbstractList<E> {
    public static final FixedListIterator<Object> EMPTY_ITERATOR = new FixedListIterator<>(Collections.emptyList());
}
