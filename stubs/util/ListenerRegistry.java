// Stand-in for ExoPlayer's ListenerSet: only the per-listener callback type.
package util;

public final class ListenerRegistry {
    public interface IterationListener {
        void handleRecord(Object listener, IntFlagSet flags);
    }
}
