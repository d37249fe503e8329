// Stand-in for ExoPlayer's MediaCodecInfo: only the codec name.
package codec;

public final class CodecDescriptor {
    public final String name;

    public CodecDescriptor(String name) {
        this.name = name;
    }
}
