// Stand-in for ExoPlayer's TrackGroupArray.
package source;

import player.BundleCodable;

/**
 * Defines no equals, unlike ExoPlayer's TrackGroupArray.
 */
public final class TrackGroupList implements BundleCodable {
    public static final TrackGroupList EMPTY = new TrackGroupList();
    public final TrackGroupItem[] groups;
    public final int length;

    public TrackGroupList(TrackGroupItem... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
