// Stand-in for ExoPlayer's Bundleable: a value that can be restored from a Bundle by its factory.
package player;

import android.os.Bundle;

public interface BundleCodable {
    interface Factory<T extends BundleCodable> {
        T fromBundle(Bundle bundle);
    }
}
