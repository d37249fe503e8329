// Stand-in for ExoPlayer's AdPlaybackState: ad group times and content duration.
package ads;

import player.BundleCodable;

/**
 * Only group times and duration kept; ExoPlayer's AdPlaybackState also keeps each group's ads and
 * states.
 */
public final class AdState implements BundleCodable {
    public static final AdState NONE = new AdState(new long[0], -9223372036854775807L);
    public static final BundleCodable.Factory<AdState> CREATOR = b -> {
        long[] times = b.getLongArray(Integer.toString(0, 36));
        return new AdState(times == null ? new long[0] : times, b.getLong(Integer.toString(1, 36), -9223372036854775807L));
    };
    public final long[] adGroupTimesUs;
    public final long contentDurationUs;

    public AdState(long[] adGroupTimesUs, long contentDurationUs) {
        this.adGroupTimesUs = adGroupTimesUs;
        this.contentDurationUs = contentDurationUs;
    }
}
