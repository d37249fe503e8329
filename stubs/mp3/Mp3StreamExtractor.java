// Stand-in for ExoPlayer's Mp3Extractor: its flags and the ID3 frame filter it needs.
package mp3;

import app.media.bundle.MediaTypeBundleReader;
import extractor.StreamExtractor;
import id3.TagDecoder;

public final class Mp3StreamExtractor implements StreamExtractor {
    // The first-commit reader accepts exactly the COMM and MLLT frames.
    public static final TagDecoder.FrameFilter REQUIRED_FRAMES = MediaTypeBundleReader.typeFour;
    public final int flags;

    public Mp3StreamExtractor(int flags) {
        this.flags = flags;
    }
}
