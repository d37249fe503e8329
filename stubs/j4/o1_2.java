// Stand-in for ExoPlayer's Timeline: s() tells whether it is empty.
package j4;

public abstract class o1_2 {
    public abstract boolean s();
}
