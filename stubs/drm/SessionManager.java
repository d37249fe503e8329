// Stand-in for ExoPlayer's DrmSessionManager: only the session reference type.
package drm;

public final class SessionManager {
    public interface SessionReference {
        void resetSession();
    }
}
