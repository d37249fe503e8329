// Stand-in for ExoPlayer's Player: its Commands and PositionInfo values.
package player;

import android.util.SparseBooleanArray;

import util.IntFlagSet;

public final class PlayerContract {
    public static final class Commands implements BundleCodable {
        public static final Commands EMPTY = new Commands(new IntFlagSet(new SparseBooleanArray(), null), null);
        public final IntFlagSet flags;

        // The second argument is unused (a generated marker in the original call).
        public Commands(IntFlagSet flags, Object unused) {
            this.flags = flags;
        }
    }

    /**
     * ExoPlayer's PositionInfo compares field by field and has a bundle factory, but this stub has
     * neither, so instances compare by identity.
     */
    public static final class PositionInfo implements BundleCodable {
        public final Object windowUid;
        public final int mediaItemIndex;
        public final MediaEntry mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PositionInfo(Object windowUid, int mediaItemIndex, MediaEntry mediaItem, Object periodUid, int periodIndex,
                            long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public static String fieldKey(int field) {
            return Integer.toString(field, 36);
        }
    }
}
