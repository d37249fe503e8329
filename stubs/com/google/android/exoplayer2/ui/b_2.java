// Stand-in for ExoPlayer's player control view: a plain view shown for a time (0 = until hidden).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    private final Runnable hide = () -> setVisibility(GONE);

    public b_2(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Whether the controls are on screen. */
    public boolean e() {
        return getVisibility() == VISIBLE;
    }

    public void show(int timeoutMs) {
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        if (timeoutMs > 0)
            postDelayed(hide, timeoutMs);
    }
}
