// Stand-in for ExoPlayer's HeartRating: unset, or rated with a heart or not.
package player;

import app.media.bundle.SessionRecordParser;

public final class HeartScore extends Score {
    // The first-commit parser (kind 1) is the reader of this type.
    public static final BundleCodable.Factory<HeartScore> CREATOR = SessionRecordParser.typeOne;
    public final boolean rated;
    public final boolean isHeart;

    public HeartScore() {
        rated = false;
        isHeart = false;
    }

    public HeartScore(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
