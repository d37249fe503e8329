/*
 * Decoder contract: handles says whether a source fits, and decode builds a sized Resource.
 */
package imageload;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;
    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
