// Stand-in for ExoPlayer's ColorInfo: color space, range and transfer, -1 when unset.
package video;

import player.BundleCodable;

/**
 * Carries no HDR static info, which ExoPlayer's ColorInfo also stores, compares and hashes.
 */
public final class ColorSpec implements BundleCodable {
    public static final BundleCodable.Factory<ColorSpec> CREATOR = b -> new ColorSpec(
            b.getInt(Integer.toString(0, 36), -1), b.getInt(Integer.toString(1, 36), -1), b.getInt(Integer.toString(2, 36), -1));
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSpec(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorSpec)) {
            return false;
        }
        ColorSpec c = (ColorSpec) o;
        return colorSpace == c.colorSpace && colorRange == c.colorRange && colorTransfer == c.colorTransfer;
    }

    @Override
    public int hashCode() {
        return (colorSpace * 31 + colorRange) * 31 + colorTransfer;
    }
}
