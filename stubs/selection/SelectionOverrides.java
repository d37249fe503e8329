// Stand-in for ExoPlayer's TrackSelectionOverrides: overrides keyed by track group.
package selection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collect.FixedMap;
import player.BundleCodable;
import source.TrackGroupItem;
import util.BundleHelper;

public final class SelectionOverrides implements BundleCodable {
    public static final SelectionOverrides EMPTY = new SelectionOverrides(new FixedMap.Builder<TrackGroupItem, Entry>().build());
    public final FixedMap<TrackGroupItem, Entry> overrides;

    public SelectionOverrides(FixedMap<TrackGroupItem, Entry> overrides) {
        this.overrides = overrides;
    }

    // Key 0: the group's bundle (required), key 1: the selected track indices.
    public static final class Entry implements BundleCodable {
        public static final BundleCodable.Factory<Entry> CREATOR = b -> {
            TrackGroupItem group = BundleHelper.fromNullableBundle(TrackGroupItem.CREATOR, b.getBundle(Integer.toString(0, 36)));
            int[] indices = b.getIntArray(Integer.toString(1, 36));
            List<Integer> tracks = new ArrayList<>();
            // A missing index array gives an empty list here, where ExoPlayer's creator throws.
            for (int i : indices == null ? new int[0] : indices) {
                tracks.add(i);
            }
            return new Entry(Objects.requireNonNull(group), tracks);
        };
        public final TrackGroupItem group;
        public final List<Integer> trackIndices;

        public Entry(TrackGroupItem group, List<Integer> trackIndices) {
            this.group = group;
            this.trackIndices = trackIndices;
        }
    }
}
