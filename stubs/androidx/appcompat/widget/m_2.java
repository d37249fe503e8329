// Stand-in for Play Core's ReviewManager: q is the review client, r the main-looper handler results come back on.
package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

public class m_2 {
    public final Object q;
    public final Handler r = new Handler(Looper.getMainLooper());

    public m_2(m9.f_2 client) {
        q = client;
    }
}
