// Stand-in for the app's copy of Volley's DiskBasedCache, over real Volley 1.2.1.
package b2;

import com.android.volley.toolbox.DiskBasedCache;

public class e_2 extends DiskBasedCache {
    public e_2(DiskBasedCache.FileSupplier supplier) {
        super(supplier);
    }
}
