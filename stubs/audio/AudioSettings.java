// Stand-in for an ExoPlayer audio value the analytics listener names; no members are read.
package audio;

public final class AudioSettings {
}
