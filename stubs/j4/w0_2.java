// Stand-in for ExoPlayer's PlaybackInfo: timeline a, period id b, discontinuity start d and position s (us).
package j4;

import k5.t_2;

public final class w0_2 {
    public final o1_2 a;
    public final t_2.a_2 b;
    public final long d;
    public final long s;

    public w0_2(o1_2 a, t_2.a_2 b, long d, long s) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.s = s;
    }
}
