// Stand-in for ExoPlayer's track groups as the analytics listener names it; no members are read.
package source;

public final class TrackGroups {
}
