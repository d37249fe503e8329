// Stand-in for ExoPlayer's a video size as the analytics listener names it; no members are read.
package playback;

public final class VideoDimensions {
}
