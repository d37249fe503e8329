// Stand-in for ExoPlayer's OggExtractor.
package ogg;

import extractor.StreamExtractor;

public final class OggStreamExtractor implements StreamExtractor {
}
