// Stand-in for an outside class; DispatchTask kind 10 reads its static g.
package ea;

public final class j_2 {
    public static int g;
}
