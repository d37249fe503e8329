// Stand-in for ExoPlayer's Extractor (no members are called here).
package extractor;

public interface StreamExtractor {
}
