// Stand-in for ExoPlayer's Util.SDK_INT.
package util;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
