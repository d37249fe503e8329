// Stand-in for ExoPlayer's BundleableUtil: reads optional bundles and bundle lists through a factory.
package util;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import player.BundleCodable;

public final class BundleHelper {
    public static <T extends BundleCodable> T fromNullableBundle(BundleCodable.Factory<T> factory, Bundle bundle) {
        return bundle == null ? null : factory.fromBundle(bundle);
    }

    public static <T extends BundleCodable> List<T> fromBundleList(BundleCodable.Factory<T> factory, List<? extends Parcelable> bundles, List<T> defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        // Returns a mutable list; ExoPlayer's helper builds an immutable one.
        List<T> list = new ArrayList<>();
        for (Parcelable p : bundles) {
            list.add(factory.fromBundle((Bundle) p));
        }
        return list;
    }
}
