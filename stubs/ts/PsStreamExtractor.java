// Stand-in for ExoPlayer's PsExtractor.
package ts;

import extractor.StreamExtractor;

public final class PsStreamExtractor implements StreamExtractor {
}
