/*
 * Checks the separate jobs a DispatchTask performs, each chosen by the object it is built with:
 * finishing a scheduler job, applying playback-info updates, handing on an error or decoder name,
 * counting down codec flushes and filling a lazy set. Each test builds a task and calls run()
 * directly, then inspects the receiver's fields.
 */
package app.player;

import static org.junit.Assert.*;

import android.app.job.JobParameters;
import android.media.MediaCodec;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import j4.*;
import java.util.*;
import k5.t_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static final c1_2 EMPTY = new c1_2();
    static final t_2.a_2 P = new t_2.a_2("p", -1);

    // Runs a kind-2 update to (timeline, period, d, s = 50) acknowledging acks.
    static void update(z_2 p, o1_2 timeline, t_2.a_2 period, long d, int acks, boolean discontinuity) {
        d0_2.d_2 m = new d0_2.d_2(new w0_2(timeline, period, d, 50));
        // c carries the acknowledgements this update pays off and d its discontinuity flag.
        m.c = acks;
        m.d = discontinuity;
        new DispatchTask(p, m).run();
    }

    @Test public void jobFinishedWithoutReschedule() {
        var s = new JobInfoSchedulerService();
        // Built with a job service and null parameters, the task finishes the job and asks for no
        // reschedule.
        new DispatchTask(s, (JobParameters) null).run();
        assertTrue(Shadows.shadowOf(s).getIsJobFinished());
        assertFalse(Shadows.shadowOf(s).getIsRescheduleNeeded());
    }

    @Test public void playbackInfoAtZeroPendingAcks() {
        z_2 p = new z_2();
        p.E = new w0_2(EMPTY, P, 0, 50);
        // Three acknowledgements are pending; the first update pays two and the second the last,
        // and the test expects only positions 80 and 60 to be recorded as discontinuities.
        p.w = 3;
        update(p, EMPTY, P, 70, 2, true);
        update(p, EMPTY, new t_2.a_2("q", -1), 80, 1, false);
        update(p, EMPTY, P, 90, 0, false);
        update(p, EMPTY, P, 50, 0, true);
        update(p, EMPTY, P, 60, 0, true);
        assertEquals(Arrays.asList(80L, 60L), p.discontinuitiesUs);
    }

    @Test public void timelineChildrenAndReset() {
        z_2 p = new z_2();
        p.l.add(new z_2.a_2());
        p.E = new w0_2(EMPTY, P, 0, 0);
        c1_2 child = new c1_2(EMPTY);
        update(p, new c1_2(child), P, 0, 0, false);
        // The listener's b ends up holding the single child of the new timeline.
        assertSame(child, p.l.get(0).b);
        p.F = 5;
        p.G = 9;
        update(p, EMPTY, P, 0, 0, false);
        // The next update resets F and G to -1 and 0; a timeline with two children is rejected.
        assertEquals(-1, p.F);
        assertEquals(0, p.G);
        try { update(p, new c1_2(child, child), P, 0, 0, false); fail(); } catch (IllegalArgumentException expected) { }
    }

    @Test public void errorAndDecoderEventsHandedOn() {
        List<Object> got = new ArrayList<>();
        Exception e = new Exception();
        new DispatchTask(new l4.m_2.a_2(got::add), e).run();
        new DispatchTask(new d6.p_2.a_2(new d6.p_2() {
            public void a(d6.q_2 v) { }
            public void i(String n) { got.add(n); }
            public void j0(m4.e_2 c) { }
        }), "dec").run();
        // Both the error and the decoder name reach their receivers, in the order the tasks ran.
        assertEquals(Arrays.asList(e, "dec"), got);
    }

    @Test public void codecStartsWhenPendingReachesZero() throws Exception {
        a5.f_2 cb = new a5.f_2();
        // k counts pending flushes: the first run leaves one, the second reaches zero and flushes
        // once, the third goes past zero and records an error; with l set, a run leaves k at -1.
        cb.k = 2;
        MediaCodec codec = MediaCodec.createDecoderByType("audio/mp4a-latm");
        new DispatchTask(cb, codec).run();
        assertEquals(0, cb.flushes);
        new DispatchTask(cb, codec).run();
        assertEquals(1, cb.flushes);
        assertNull(cb.error);
        new DispatchTask(cb, codec).run();
        assertNotNull(cb.error);
        cb.l = true;
        new DispatchTask(cb, codec).run();
        assertEquals(-1, cb.k);
    }

    @Test public void lazySetTakesMessageThenValue() {
        ea.r_2 set = new ea.r_2();
        eb.b_2<String> provider = () -> "v";
        // While set.b is null the provider itself goes into set.a; once b exists, the next run
        // puts the provided value into b.
        new DispatchTask(set, provider).run();
        set.b = new HashSet<>();
        new DispatchTask(set, provider).run();
        assertEquals(Collections.singleton(provider), set.a);
        assertEquals(Collections.singleton("v"), set.b);
    }
}
