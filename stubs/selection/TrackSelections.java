// Stand-in for ExoPlayer's track selections as the analytics listener names them; no members are read.
package selection;

public final class TrackSelections {
}
