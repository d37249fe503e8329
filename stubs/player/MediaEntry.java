// Stand-in for ExoPlayer's MediaItem (as the bundle readers see it): id, clipping, live settings, metadata.
package player;

import app.media.bundle.MediaTypeBundleReader;

public final class MediaEntry implements BundleCodable {
    // The first-commit reader (kind 1) is the reader of this type.
    public static final BundleCodable.Factory<MediaEntry> CREATOR = MediaTypeBundleReader.typeOne;
    public final String mediaId;
    public final ClipSettings clipping;
    public final Object localConfiguration;
    public final LiveSettings liveSettings;
    public final MediaInfo mediaMetadata;

    public MediaEntry(String mediaId, ClipSettings clipping, Object localConfiguration, LiveSettings liveSettings, MediaInfo mediaMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveSettings = liveSettings;
        this.mediaMetadata = mediaMetadata;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    public static final class LiveSettings implements BundleCodable {
        public static final LiveSettings UNSET = new LiveSettings(-9223372036854775807L, -1f);
        /**
         * Only two fields are read, with key 1 taken as the maximum speed, while ExoPlayer's
         * LiveConfiguration keeps five fields with key 1 as the minimum offset.
         */
        public static final BundleCodable.Factory<LiveSettings> CREATOR = b -> new LiveSettings(
                b.getLong(fieldKey(0), -9223372036854775807L), b.getFloat(fieldKey(1), -1f));
        public final long targetOffsetMs;
        public final float maxPlaybackSpeed;

        public LiveSettings(long targetOffsetMs, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    /**
     * ExoPlayer's clipping configuration also restores three flags, but this reads only start and
     * end.
     */
    public static class ClipConfig implements BundleCodable {
        // Long.MIN_VALUE as the end means "to the end of the source".
        public static final BundleCodable.Factory<ClipSettings> CREATOR = b -> new ClipSettings(
                b.getLong(fieldKey(0), 0), b.getLong(fieldKey(1), Long.MIN_VALUE));
        public final long startPositionMs;
        public final long endPositionMs;

        ClipConfig(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }
    }

    public static final class ClipSettings extends ClipConfig {
        public static final ClipSettings UNSET = new ClipSettings(0, Long.MIN_VALUE);

        public ClipSettings(long startPositionMs, long endPositionMs) {
            super(startPositionMs, endPositionMs);
        }
    }
}
