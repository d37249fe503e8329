// Stand-in for ExoPlayer's empty DrmSessionReference: releasing it holds nothing, so does nothing.
package drm;

public final class NoOpReference {
    public static void release() {
    }
}
