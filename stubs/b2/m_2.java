// Stand-in for Volley's cache-directory supplier: the "volley" folder under the app's cache dir.
package b2;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class m_2 implements DiskBasedCache.FileSupplier {
    private final Context context;
    private File dir;

    public m_2(Context context) {
        this.context = context;
    }

    @Override
    public synchronized File get() {
        if (dir == null) {
            dir = new File(context.getCacheDir(), "volley");
        }
        return dir;
    }
}
