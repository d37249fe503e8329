// Stand-in for a sized string concatenation helper.
package common;

public final class Strings {
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
