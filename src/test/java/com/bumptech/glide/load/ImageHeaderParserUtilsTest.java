/*
 * Checks that the utility asks parsers in list order for a stream's type or orientation and
 * returns the first known answer. Each fake parser consumes three bytes, so a later parser sees
 * the right first byte only if the utility resets the stream between parsers, which it must manage
 * even for a stream that supports no mark.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.*;
import java.util.*;
import org.junit.Test;
import pool.ArrayPool;

public class ImageHeaderParserUtilsTest {
    // Reads three bytes; knows the stream when the first is `first`.
    static ImageHeaderParser parser(int first, int orientation, ImageType type) {
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException {
                int b = is.read();
                is.read(new byte[2]);
                return b == first ? type : ImageType.UNKNOWN;
            }
            public int getOrientation(InputStream is, ArrayPool p) throws IOException { return getType(is) == type ? orientation : UNKNOWN_ORIENTATION; }
        };
    }

    static InputStream unmarkable() {
        // The first byte is 0xFF, which only the JPEG and GIF fakes accept; JPEG comes first, so
        // the answers are 6 and JPEG and the GIF fake never answers.
        Iterator<Integer> it = Arrays.asList(0xFF, 1, 2, 3).iterator();
        return new InputStream() { public int read() { return it.hasNext() ? it.next() : -1; } };
    }

    static final List<ImageHeaderParser> PARSERS = Arrays.asList(
            parser(1, 3, ImageType.PNG), parser(0xFF, 6, ImageType.JPEG), parser(0xFF, 8, ImageType.GIF));

    @Test public void firstKnownWinsAfterResetOfWrappedStream() throws IOException {
        assertEquals(6, ImageHeaderParserUtils.getOrientation(PARSERS, unmarkable(), null));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getImageType(PARSERS, unmarkable(), null));
    }

    @Test public void unknownWhenNoParserKnowsOrNoStream() throws IOException {
        InputStream none = new ByteArrayInputStream(new byte[]{2});
        // A stream whose first byte matches no parser and a null stream both give -1 and UNKNOWN.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(PARSERS, none, null));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getImageType(PARSERS, none, null));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(PARSERS, null, null));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getImageType(PARSERS, null, null));
    }
}
