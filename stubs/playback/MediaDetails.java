// Stand-in for ExoPlayer's media details as the analytics listener names it; no members are read.
package playback;

public final class MediaDetails {
}
