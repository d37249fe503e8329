// Stand-in for a generated StringBuilder helper (short name kept): a builder started with the text.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
