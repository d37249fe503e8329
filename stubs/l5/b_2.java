// Stand-in for ExoPlayer's ads media source; DispatchTask kinds 5 and 6 only name its nested types.
package l5;

public final class b_2 {
    public static final class a_2 {
    }

    public static final class b_3 {
    }
}
