/*
 * Checks that a chained ViewAnimatorWrapper animation reaches its target values and reports start,
 * update and end, and that a wrapper whose view reference has been cleared still accepts the same
 * calls.
 */
package animation;

import static org.junit.Assert.*;

import android.view.View;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorWrapperTest {
    @Test public void chainAnimatesLiveViewAndIgnoresGoneOne() {
        View v = new View(RuntimeEnvironment.getApplication());
        Set<String> seen = new HashSet<>();
        new ViewAnimatorWrapper(v).setAlpha(0.5f).setTranslationY(20f).setDuration2(100).setListener2(new ViewAnimationListener() {
            public void onAnimationStart(View x) { seen.add("start"); }
            public void onAnimationEnd(View x) { seen.add("end"); }
            public void onAnimationCancel(View x) { }
        }).setUpdateListener2(x -> seen.add("update")).startAnimation();
        // Idling the looper for 200 ms, twice the 100 ms duration, lets the animation run to its
        // end.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0.5f, v.getAlpha(), 0.001);
        assertEquals(20f, v.getTranslationY(), 0.001);
        assertEquals(Set.of("start", "update", "end"), seen);

        ViewAnimatorWrapper gone = new ViewAnimatorWrapper(v);
        // Clearing viewRef leaves the wrapper without a view; the calls below have no assertion
        // and pass as long as none of them throws.
        gone.viewRef.clear();
        gone.setAlpha(0f).setTranslationY(0f).setDuration2(5).setListener2(null).startAnimation();
        gone.cancelAnimation();
    }
}
