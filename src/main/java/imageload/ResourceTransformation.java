/*
 * Keyed transformation producing a Resource for a given output width and height.
 */
package imageload;

import android.content.Context;

import resource.Resource;

public interface ResourceTransformation<T> extends Key {
    Resource<T> transform(
            Context context,
            Resource<T> resource,
            int outWidth,
            int outHeight);
}
