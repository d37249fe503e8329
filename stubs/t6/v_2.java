// Stand-in for Play Core's logger (MainActivity also hands one to Firebase as a topic): a is the tag/topic name.
package t6;

import android.util.Log;

public class v_2 {
    public final String a;

    public v_2(String tag, int level) {
        a = tag;
    }

    public void e(String format, Object... args) {
        Log.i(a, String.format(format, args));
    }

    public void c(String message) {
        Log.w(a, message);
    }
}
