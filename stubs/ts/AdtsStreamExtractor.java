// Stand-in for ExoPlayer's AdtsExtractor: only its flags.
package ts;

import extractor.StreamExtractor;

public final class AdtsStreamExtractor implements StreamExtractor {
    public final int flags;

    public AdtsStreamExtractor(int flags) {
        this.flags = flags;
    }
}
