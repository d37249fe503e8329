// Stand-in for ExoPlayer's MediaCodecUtil: the ranking type and the profile pattern.
package codec;

import java.util.regex.Pattern;

public final class CodecLookup {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Ranking {
        int rankCodec(Object codecInfo);
    }
}
