// Stand-in for ExoPlayer's PercentageRating: -1 when unset, else 0 to 100.
package player;

import app.media.bundle.MixedBundleParser;
import util.Checks;

public final class PercentScore extends Score {
    // The first-commit parser (kind 1) is the reader of this type.
    public static final BundleCodable.Factory<PercentScore> CREATOR = MixedBundleParser.typeOne;
    public final float percent;

    public PercentScore() {
        percent = -1f;
    }

    public PercentScore(float percent) {
        Checks.checkArgument(percent >= 0f && percent <= 100f);
        this.percent = percent;
    }
}
