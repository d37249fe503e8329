// Stand-in for ExoPlayer's internal player; only its playback-info update message d_2 is used.
package j4;

public final class d0_2 {
    /** New playback info b, acknowledging c operations; d/e a discontinuity and its reason, f/g a flag change. */
    public static final class d_2 {
        public final w0_2 b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public boolean g;

        public d_2(w0_2 b) {
            this.b = b;
        }
    }
}
