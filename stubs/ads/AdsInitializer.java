// Stand-in for the Mobile Ads SDK's initializer (no ad network here): reports one ready adapter.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import adinit.AdapterStatus;
import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final long start = SystemClock.uptimeMillis();
        final String adapter = context.getApplicationContext().getPackageName() + ".ads";
        // Reports one fixed Ready adapter; the real SDK reports each adapter's actual
        // initialization state.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus(
                Collections.singletonMap(adapter, new AdapterStatus("Ready",
                        (int) (SystemClock.uptimeMillis() - start))))));
    }
}
