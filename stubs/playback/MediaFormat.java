// Stand-in for ExoPlayer's a track format as the analytics listener names it; no members are read.
package playback;

public final class MediaFormat {
}
