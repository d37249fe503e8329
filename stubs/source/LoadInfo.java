// Stand-in for ExoPlayer's load event info as the analytics listener names it; no members are read.
package source;

public final class LoadInfo {
}
