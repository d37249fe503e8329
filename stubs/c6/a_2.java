// Stand-in for ExoPlayer's Assertions.
package c6;

public final class a_2 {
    public static void d(boolean expression) {
        if (!expression)
            throw new IllegalArgumentException();
    }
}
