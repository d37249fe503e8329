// Stand-in for ExoPlayer's audio renderer event listener; a_2 is its dispatcher holding the listener b.
package l4;

public interface m_2 {
    void H(Exception audioSinkError);

    final class a_2 {
        public final m_2 b;

        public a_2(m_2 b) {
            this.b = b;
        }
    }
}
