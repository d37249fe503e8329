// Stand-in for ExoPlayer's MediaSource; a_2 is its period id (a() is true for an ad period).
package k5;

import java.util.Objects;

public interface t_2 {
    final class a_2 {
        public final Object uid;
        public final int adGroupIndex;

        public a_2(Object uid, int adGroupIndex) {
            this.uid = uid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean a() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && ((a_2) o).adGroupIndex == adGroupIndex && Objects.equals(((a_2) o).uid, uid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uid, adGroupIndex);
        }
    }
}
