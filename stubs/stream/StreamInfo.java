// Stand-in for an ExoPlayer stream value the analytics listener names; no members are read.
package stream;

public final class StreamInfo {
}
