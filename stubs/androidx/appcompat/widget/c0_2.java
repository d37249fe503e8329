// Stand-in for a generated string helper (short name kept): text followed by a number.
package androidx.appcompat.widget;

public final class c0_2 {
    public static String a(String text, int value) {
        return text + value;
    }
}
