// Stand-in for ExoPlayer's playlist timeline: one child timeline per playlist entry, in x.
package j4;

public final class c1_2 extends o1_2 {
    public final o1_2[] x;

    public c1_2(o1_2... x) {
        this.x = x;
    }

    @Override
    public boolean s() {
        return x.length == 0;
    }
}
