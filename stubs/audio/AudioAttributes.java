// Stand-in for ExoPlayer's AudioAttributes: content type, flags, usage and capture policy.
package audio;

import player.BundleCodable;

public final class AudioAttributes implements BundleCodable {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    // Cache of the platform attributes built from these values; may be null.
    public android.media.AudioAttributes platformAttributes;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, android.media.AudioAttributes platformAttributes) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.platformAttributes = platformAttributes;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
