// Stand-in for ExoPlayer's VideoSize.
package video;

import player.BundleCodable;

/**
 * Defines no equals or bundle creator, unlike ExoPlayer's VideoSize.
 */
public final class FrameSize implements BundleCodable {
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public FrameSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
