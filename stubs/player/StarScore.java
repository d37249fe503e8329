// Stand-in for ExoPlayer's StarRating: marker 2, max stars and the star count (-1 when unset).
package player;

import util.Checks;

public final class StarScore extends Score {
    public static final BundleCodable.Factory<StarScore> CREATOR = b -> {
        Checks.checkArgument(b.getInt(fieldKey(0), -1) == 2);
        return new StarScore(b.getInt(fieldKey(1), 5), b.getFloat(fieldKey(2), -1f));
    };
    public final int maxStars;
    public final float starRating;

    public StarScore(int maxStars, float starRating) {
        Checks.checkArgument(maxStars > 0 && (starRating == -1f || (starRating >= 0f && starRating <= maxStars)));
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
