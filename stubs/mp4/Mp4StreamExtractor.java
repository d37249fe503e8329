// Stand-in for ExoPlayer's Mp4Extractor: only its flags.
package mp4;

import extractor.StreamExtractor;

public final class Mp4StreamExtractor implements StreamExtractor {
    public final int flags;

    public Mp4StreamExtractor(int flags) {
        this.flags = flags;
    }
}
