/*
 * Asks each parser, in list order, for an image's orientation or its type, and returns the first
 * answer that is not unknown. A null stream or an empty parser list gives unknown. A stream that
 * cannot mark is wrapped in a MarkableInputStream backed by the array pool. The stream is then
 * marked once and reset after every parser, so each parser reads from the same start.
 */
package com.bumptech.glide.load;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ArrayPool;
import stream.MarkableInputStream;

public final class ImageHeaderParserUtils {
  /**
   * 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream mark contract, a parser that reads
   * past this many bytes may leave reset unable to return to the mark.
   */
  private static final int MARK_LIMIT_BYTES = 5 * 1024 * 1024;

  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    if (!is.markSupported()) {
      is = new MarkableInputStream(is, byteArrayPool);
    }

    is.mark(MARK_LIMIT_BYTES);
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = ImageHeaderParser.UNKNOWN_ORIENTATION;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // This runs even when the parser throws, so the stream is back at the mark before the
        // exception leaves this method.
        is.reset();
      }

      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }

    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  public static ImageHeaderParser.ImageType getImageType(
      List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new MarkableInputStream(is, byteArrayPool);
    }

    is.mark(MARK_LIMIT_BYTES);
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = ImageType.UNKNOWN;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }
}
