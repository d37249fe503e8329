// Stand-in for ExoPlayer's Id3Decoder: the frame predicate type and the predicate that decodes none.
package id3;

import app.media.bundle.SessionRecordParser;

public final class TagDecoder {
    // The first-commit reader rejects every frame.
    public static final FrameFilter NO_FRAMES = SessionRecordParser.typeTwo;

    public interface FrameFilter {
        boolean matchesMagic(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
