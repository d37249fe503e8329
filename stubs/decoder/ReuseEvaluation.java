// Stand-in for ExoPlayer's decoder reuse evaluation as the analytics listener names it; no members are read.
package decoder;

public final class ReuseEvaluation {
}
