// Stand-in for the app's built-in copy of Volley's RequestQueue, over real Volley 1.2.1: the queues, cache,
// network, delivery and dispatcher slots are public so MainActivity can start the dispatchers itself.
package a2;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

public class p_2 extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g;
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public p_2(Cache cache, Network network) {
        this(cache, network, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    private p_2(Cache cache, Network network, ResponseDelivery delivery) {
        super(cache, network, 4, delivery);
        e = cache;
        f = network;
        g = delivery;
    }

    // Files the request for the cache dispatcher when it may be cached, else straight for the network.
    @Override
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        (request.shouldCache() ? c : d).add(request);
        return request;
    }
}
