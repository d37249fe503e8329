// Stand-in for an ExoPlayer helper DispatchTask kind 5 calls on its target.
package j4;

import java.util.Objects;

public final class b0_2 {
    public static void a(Object target) {
        Objects.requireNonNull(target);
    }
}
