/*
 * Encodes Resource values and supplies a key object for given Options.
 */
package imageload;

import resource.Resource;

public interface KeyedEncoder<T> extends Encoder<Resource<T>> {
    com.bumptech.glide.load.c_2 getKey(Options options);
}
