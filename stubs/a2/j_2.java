// Stand-in for the app's copy of Volley's NetworkDispatcher: t is the quit flag (set it, then interrupt).
package a2;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j_2 extends NetworkDispatcher {
    public volatile boolean t;
    private boolean quitting;

    public j_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (t && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
