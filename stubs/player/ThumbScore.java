// Stand-in for ExoPlayer's ThumbRating: marker 3, unset or rated up/down.
package player;

import util.Checks;

public final class ThumbScore extends Score {
    public static final BundleCodable.Factory<ThumbScore> CREATOR = b -> {
        Checks.checkArgument(b.getInt(fieldKey(0), -1) == 3);
        return new ThumbScore(b.getBoolean(fieldKey(1), false), b.getBoolean(fieldKey(2), false));
    };
    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbScore(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = rated && isThumbsUp;
    }
}
