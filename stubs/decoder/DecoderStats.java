// Stand-in for ExoPlayer's decoder counters as the analytics listener names it; no members are read.
package decoder;

public final class DecoderStats {
}
