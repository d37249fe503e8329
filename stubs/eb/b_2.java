// Stand-in for an outside provider interface: get() gives its value.
package eb;

public interface b_2<T> {
    T get();
}
