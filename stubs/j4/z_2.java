// Stand-in for ExoPlayer's player internals as DispatchTask kind 2 and MusicPlayer use them.
package j4;

import k5.t_2;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    /** One per playlist entry; b is its timeline. */
    public static final class a_2 {
        public o1_2 b;
    }

    public final List<a_2> l = new ArrayList<>();
    /** Pending operations, latched discontinuity reason and flag, flag value, playback info, index and position. */
    public int w;
    public int x;
    public boolean y;
    public boolean z;
    public w0_2 E;
    public int F;
    public long G;
    public boolean p;
    /** Discontinuity positions y0 was given, in order. */
    public final List<Long> discontinuitiesUs = new ArrayList<>();

    public void p(boolean value) {
        p = value;
    }

    /** No window offsets are modelled, so the period position is the window position. */
    public long r0(o1_2 timeline, t_2.a_2 periodId, long periodPositionUs) {
        return periodPositionUs;
    }

    public void y0(w0_2 info, int operationAcks, boolean flag, boolean seek, boolean positionDiscontinuity,
                   int discontinuityReason, long discontinuityPositionUs, int transitionReason) {
        E = info;
        if (positionDiscontinuity)
            discontinuitiesUs.add(discontinuityPositionUs);
    }
}
