// Stand-in for ExoPlayer's playback parameters as the analytics listener names it; no members are read.
package playback;

public final class PlaybackParams {
}
