// Stand-in for Firebase's debug Logging helper.
package common;

import android.util.Log;

public final class DebugLog {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
