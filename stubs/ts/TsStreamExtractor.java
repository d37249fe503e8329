// Stand-in for ExoPlayer's TsExtractor: mode, flags and timestamp search size.
package ts;

import extractor.StreamExtractor;

public final class TsStreamExtractor implements StreamExtractor {
    public final int mode;
    public final int flags;
    public final int searchBytes;

    public TsStreamExtractor(int mode, int flags, int searchBytes) {
        this.mode = mode;
        this.flags = flags;
        this.searchBytes = searchBytes;
    }
}
