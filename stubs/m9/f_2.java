// Stand-in for Play Core's review client: a is the Play Store service connection (none here: no Play Store
// to bind to, so callers take their fallback), b the app's package name.
package m9;

import android.content.Context;

public class f_2 {
    public static final t6.v_2 c = new t6.v_2("ReviewService", 0);
    public final Service a = null;
    public final String b;

    public f_2(Context context) {
        b = context.getPackageName();
    }

    public interface Service {
        void b(k9.h_2 call, p9.h_2<?> source);
    }
}
