// Stand-in for a null-coalescing helper over arrays.
package primitives;

public final class ArrayDefaults {
    public static <T> T orDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
