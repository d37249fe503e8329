// Stand-in for ExoPlayer's video renderer event listener; a_2 is its dispatcher holding the listener b.
package d6;

import m4.e_2;

public interface p_2 {
    void a(q_2 videoSize);

    void i(String decoderName);

    void j0(e_2 counters);

    final class a_2 {
        public final p_2 b;

        public a_2(p_2 b) {
            this.b = b;
        }
    }
}
