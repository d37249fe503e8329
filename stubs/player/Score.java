// Stand-in for ExoPlayer's Rating: the type marker under key "0" picks the subclass.
package player;

import app.media.bundle.MediaTypeBundleReader;

public abstract class Score implements BundleCodable {
    // The first-commit reader (kind 2) is the reader of this type.
    public static final BundleCodable.Factory<Score> CREATOR = MediaTypeBundleReader.typeTwo;

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
