// Stand-in for ExoPlayer's Consumer.
package util;

public interface Sink {
    void releaseItem(Object item);
}
