// Stand-in for ExoPlayer's AmrExtractor: only its flags.
package amr;

import extractor.StreamExtractor;

public final class AmrStreamExtractor implements StreamExtractor {
    public final int flags;

    public AmrStreamExtractor(int flags) {
        this.flags = flags;
    }
}
