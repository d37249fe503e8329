// Stand-in for ExoPlayer's media load data as the analytics listener names it; no members are read.
package source;

public final class LoadData {
}
