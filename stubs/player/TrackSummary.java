// Stand-in for ExoPlayer's TracksInfo: only its per-group info.
package player;

import source.TrackGroupItem;

public final class TrackSummary {
    /**
     * Has no equals, unlike ExoPlayer's value-compared GroupInfo, so instances compare by
     * identity.
     */
    public static final class GroupInfo implements BundleCodable {
        public final TrackGroupItem group;
        public final int[] trackSupport;
        public final int trackType;
        public final boolean[] trackSelected;

        public GroupInfo(TrackGroupItem group, int[] trackSupport, int trackType, boolean[] trackSelected) {
            this.group = group;
            this.trackSupport = trackSupport;
            this.trackType = trackType;
            this.trackSelected = trackSelected;
        }

        public static String fieldKey(int field) {
            return Integer.toString(field, 36);
        }
    }
}
