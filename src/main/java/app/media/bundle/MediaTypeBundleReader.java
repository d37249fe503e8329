/*
 * Reads cursor counts, passes byte arrays through, filters ID3 frames, builds a TS extractor set
 * and decodes media entries, ratings and audio attributes from bundles. A fixed int kind set at
 * construction selects the branch in apply and fromBundle. Every other method ignores kind,
 * including run, which sets a static messaging flag. Decoding is stateless, and each fromBundle
 * call builds a new object from the bundle it is given.
 */
package app.media.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import audio.AudioAttributes;

import common.Strings;

import extractor.ExtractorFactory;
import extractor.ExtractorFactoryDefaults;
import extractor.StreamExtractor;

import functions.Task;

import id3.TagDecoder;

import inappmessaging.MessagingFlags;

import mp3.Mp3StreamExtractor;

import player.BundleCodable;
import player.HeartScore;
import player.MediaEntry;
import player.MediaInfo;
import player.PercentScore;
import player.Score;
import player.StarScore;
import player.ThumbScore;

import transport.ByteTransformer;
import transport.EncodingFormat;

import ts.TsStreamExtractor;

import java.util.Map;
import java.util.Objects;

public final class MediaTypeBundleReader implements EventStore.Transform, BundleCodable.Factory, TagDecoder.FrameFilter, ExtractorFactory, Task, ByteTransformer {
    public static final MediaTypeBundleReader typeZero = new MediaTypeBundleReader(0);
    public static final MediaTypeBundleReader typeOne = new MediaTypeBundleReader(1);
    public static final MediaTypeBundleReader typeTwo = new MediaTypeBundleReader(2);
    public static final MediaTypeBundleReader typeFour = new MediaTypeBundleReader(4);
    public static final MediaTypeBundleReader typeFive = new MediaTypeBundleReader(5);
    public static final MediaTypeBundleReader typeSix = new MediaTypeBundleReader(6);
    public static final MediaTypeBundleReader typeSeven = new MediaTypeBundleReader(7);
    public static final MediaTypeBundleReader typeEight = new MediaTypeBundleReader(8);
    public final int kind;

    public MediaTypeBundleReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Kind 0 answers whether the cursor has any rows, boxed as a Boolean; any other kind
        // returns the input byte array unchanged after a cast.
        switch (kind) {
            case 0:
                Cursor cursor = (Cursor) input;
                EncodingFormat logger = EventStore.DEFAULT_ENCODING;

                return cursor.getCount() > 0;
            default:
                return (byte[]) input;
        }
    }

    // Accepts COMM and MLLT frames; for major version 2 the last id character is ignored.
    @Override
    public boolean matchesMagic(int offset, int count, int total, int index, int slot) {
        TagDecoder.FrameFilter required = Mp3StreamExtractor.REQUIRED_FRAMES;

        // In both branches the three leading values must match exactly; the slot must then also
        // match, unless offset is 2, in which case any slot passes.
        if (count == 67 && total == 79 && index == 77) {
            if (slot != 77 && offset != 2) {
                return false;
            }
            return true;
        } else if (count == 77 && total == 76 && index == 76) {
            if (slot != 84 && offset != 2) {
                return false;
            }
            return true;
        } else {
            // Any other combination of leading values is rejected, whatever the offset.
            return false;
        }
    }

    @Override
    public StreamExtractor[] createDefaultExtractors() {
        // Every kind gets the same single TS extractor with fixed constructor arguments.
        return new StreamExtractor[]{new TsStreamExtractor(1, 0, 112800)};
    }

    @Override
    public BundleCodable fromBundle(Bundle b) {
        switch (this.kind) {
            case 1:
                // The media id defaults to an empty string when its key is absent.
                String str = b.getString(MediaEntry.fieldKey(0), "");
                Objects.requireNonNull(str);

                Bundle liveBundle = b.getBundle(MediaEntry.fieldKey(1));
                // Each nested bundle is optional; absent ones use the UNSET or EMPTY constants
                // instead of null, and the third constructor argument is always null.
                MediaEntry.LiveSettings liveSettings = liveBundle == null ? MediaEntry.LiveSettings.UNSET : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveBundle);

                Bundle bundle2 = b.getBundle(MediaEntry.fieldKey(2));
                MediaInfo mediaMetadata = bundle2 == null ? MediaInfo.EMPTY : (MediaInfo) MediaInfo.CREATOR.fromBundle(bundle2);

                Bundle bundle3 = b.getBundle(MediaEntry.fieldKey(3));
                MediaEntry.ClipSettings clipSettings = bundle3 == null ? MediaEntry.ClipSettings.UNSET : (MediaEntry.ClipSettings) MediaEntry.ClipConfig.CREATOR.fromBundle(bundle3);

                return new MediaEntry(str, clipSettings, null, liveSettings, mediaMetadata);

            case 2:
                BundleCodable.Factory factory = Score.CREATOR;
                // The type stored under key "0" picks the subtype decoder, which reads this same
                // bundle: 0 heart, 1 percent, 2 star, 3 thumb. Any other value, including -1 for a
                // missing key, throws.
                int ratingType = b.getInt(Integer.toString(0, 36), -1);
                BundleCodable rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                rating = ThumbScore.CREATOR.fromBundle(b);
                            } else {
                                throw new IllegalArgumentException(Strings.concat(44, "Encountered unknown rating type: ", ratingType));
                            }
                        } else {
                            rating = StarScore.CREATOR.fromBundle(b);
                        }
                    } else {
                        rating = PercentScore.CREATOR.fromBundle(b);
                    }
                } else {
                    rating = HeartScore.CREATOR.fromBundle(b);
                }
                return (Score) rating;
            default:
                // Each attribute is read only when its key exists; the defaults are 0 for content
                // type and flags and 1 for usage and capture policy.
                int contentType = b.containsKey(AudioAttributes.fieldKey(0)) ? b.getInt(AudioAttributes.fieldKey(0)) : 0;
                int flags = b.containsKey(AudioAttributes.fieldKey(1)) ? b.getInt(AudioAttributes.fieldKey(1)) : 0;
                int usage = b.containsKey(AudioAttributes.fieldKey(2)) ? b.getInt(AudioAttributes.fieldKey(2)) : 1;
                int capturePolicy = b.containsKey(AudioAttributes.fieldKey(3)) ? b.getInt(AudioAttributes.fieldKey(3)) : 1;
                return new AudioAttributes(contentType, flags, usage, capturePolicy, null);
        }
    }

    @Override
    public void run() {
        // Sets a global static flag; it takes no input and does the same for every kind.
        MessagingFlags.ready = true;
    }

    @Override
    public StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.forUri(this, uri, map);
    }
}
