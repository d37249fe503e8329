// Stand-in for Play Core's review-flow receiver: a result from the dialog completes the source's task.
package m9;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class c_2 extends ResultReceiver {
    private final p9.h_2<?> source;

    public c_2(Handler handler, p9.h_2<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
