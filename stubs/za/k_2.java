// Stand-in for an outside class with a shared work queue e; its nested b_2 is only named by DispatchTask.
package za;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class k_2 {
    public static final BlockingQueue<Runnable> e = new LinkedBlockingQueue<>();

    public static final class b_2 {
    }
}
