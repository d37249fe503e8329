// Stand-in for ExoPlayer's Timeline: only its Period.
package player;

import ads.AdState;

public abstract class MediaTimeline {
    /**
     * Unlike ExoPlayer's Period, this has no equals or bundle factory, so periods compare by
     * identity.
     */
    public static final class Period implements BundleCodable {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdState adPlaybackState;
        public boolean isPlaceholder;

        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }

        public static String fieldKey(int field) {
            return Integer.toString(field, 36);
        }
    }
}
