// Stand-in for ExoPlayer's TrackGroup: an id and its track formats (key 0: format bundles, key 1: id).
package source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import player.BundleCodable;
import player.TrackFormat;
import util.BundleHelper;

public final class TrackGroupItem implements BundleCodable {
    public static final BundleCodable.Factory<TrackGroupItem> CREATOR = b -> {
        List<TrackFormat> formats = BundleHelper.fromBundleList(TrackFormat.CREATOR, b.getParcelableArrayList(Integer.toString(0, 36)), Collections.emptyList());
        return new TrackGroupItem(b.getString(Integer.toString(1, 36), ""), formats.toArray(new TrackFormat[0]));
    };
    public final String id;
    public final TrackFormat[] formats;
    public final int length;

    /**
     * Accepts an empty format array; ExoPlayer's TrackGroup rejects it with
     * IllegalArgumentException.
     */
    public TrackGroupItem(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackGroupItem && id.equals(((TrackGroupItem) o).id) && Arrays.equals(formats, ((TrackGroupItem) o).formats);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(formats);
    }
}
