/*
 * Detects the device type, ranks codecs by name, wraps or swallows errors and decodes ratings,
 * timeline periods, track group lists, selection overrides and frame sizes from bundles. A fixed
 * int kind chosen at construction drives the switches in apply, createDefaultExtractors and
 * fromBundle. detectDeviceType and rankCodec depend only on their argument and the platform level.
 * Each decode reads fixed keys and falls back to set defaults when a key is missing.
 */
package app.media.bundle;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import ads.AdState;

import amr.AmrStreamExtractor;

import codec.CodecDescriptor;
import codec.CodecLookup;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;
import collect.FixedMap;

import completion.EmptyCompletion;

import device.PlatformInfo;

import extractor.ExtractorFactory;
import extractor.ExtractorFactoryDefaults;
import extractor.StreamExtractor;

import functions.Mapper;

import ogg.OggStreamExtractor;

import player.BundleCodable;
import player.MediaTimeline;
import player.PercentScore;

import selection.SelectionOverrides;

import source.TrackGroupItem;
import source.TrackGroupList;

import storage.SynchronizationError;

import transport.EncodingFormat;

import util.BundleHelper;
import util.Checks;
import util.Platform;

import video.FrameSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class MixedBundleParser implements EventStore.Transform, BundleCodable.Factory, ExtractorFactory, CodecLookup.Ranking, PlatformInfo.ValueSource, Mapper {
    public static final MixedBundleParser typeOne = new MixedBundleParser(1);
    public static final MixedBundleParser typeTwo = new MixedBundleParser(2);
    public static final MixedBundleParser typeFour = new MixedBundleParser(4);
    public static final MixedBundleParser typeFive = new MixedBundleParser(5);
    public static final MixedBundleParser typeSix = new MixedBundleParser(6);
    public static final MixedBundleParser typeSeven = new MixedBundleParser(7);
    public static final MixedBundleParser typeNine = new MixedBundleParser(9);
    public static final MixedBundleParser typeTen = new MixedBundleParser(10);
    public final int kind;

    public MixedBundleParser(int kind) {
        this.kind = kind;
    }

    @Override
    public String detectDeviceType(Object arg) {
        Context context = (Context) arg;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else {
            return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
    }

    @Override
    public Object apply(Object input) {
        // Kind 0 never returns: it wraps the input in a SynchronizationError about a database open
        // timeout and throws it. Other kinds discard the error and complete with the shared empty
        // completion.
        switch (kind) {
            case 0:
                Throwable th = (Throwable) input;
                EncodingFormat logger = EventStore.DEFAULT_ENCODING;

                String message = "Timed out while trying to open db.";

                throw new SynchronizationError(message, th);
            default:
                Throwable error = (Throwable) input;

                return EmptyCompletion.INSTANCE;
        }
    }

    @Override
    public int rankCodec(Object obj) {
        CodecDescriptor codecInfo = (CodecDescriptor) obj;
        Pattern pattern = CodecLookup.PROFILE_PATTERN;
        // Names starting with OMX.google or c2.android rank 1, other codecs rank 0, and below API
        // 26 the MTK raw audio decoder ranks -1, the lowest of the three.
        if (!codecInfo.name.startsWith("OMX.google") && !codecInfo.name.startsWith("c2.android")) {
            return Platform.SDK_INT < 26 && codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
        }
        return 1;
    }

    @Override
    public StreamExtractor[] createDefaultExtractors() {
        // Kind 3 gets an AMR extractor and every other kind an Ogg extractor.
        switch (kind) {
            case 3:
                return new StreamExtractor[]{new AmrStreamExtractor(0)};
            default:
                return new StreamExtractor[]{new OggStreamExtractor()};
        }
    }

    @Override
    public BundleCodable fromBundle(Bundle b) {
        int i = kind;
        switch (i) {
            case 1:
                boolean valid = true;
                // The stored rating type must be 1; a missing type reads as -1 and fails
                // checkArgument.
                if (b.getInt(PercentScore.fieldKey(0), -1) != 1) {
                    valid = false;
                }
                Checks.checkArgument(valid);

                float percent = b.getFloat(PercentScore.fieldKey(1), -1.0f);

                // A stored -1.0, which is also the value read when the key is missing, builds an
                // unrated percent score.
                return percent == -1.0f ? new PercentScore() : new PercentScore(percent);
            case 2:
                // Missing fields take these defaults: window index 0, duration
                // -9223372036854775807, position 0 and placeholder false.
                int windowIndex = b.getInt(MediaTimeline.Period.fieldKey(0), 0);
                long durationUs = b.getLong(MediaTimeline.Period.fieldKey(1), -9223372036854775807L);
                long positionInWindowUs = b.getLong(MediaTimeline.Period.fieldKey(2), 0);
                boolean isPlaceholder = b.getBoolean(MediaTimeline.Period.fieldKey(3));
                Bundle bundle2 = b.getBundle(MediaTimeline.Period.fieldKey(4));

                // noinspection DataFlowIssue
                AdState adState = bundle2 != null ? (AdState) AdState.CREATOR.fromBundle(bundle2) : AdState.NONE;

                MediaTimeline.Period builder = new MediaTimeline.Period();
                // The two leading identifiers are set to null; only the decoded numbers, flag and
                // ad state are carried over.
                builder.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return builder;
            case 6:
                TrackGroupList emptyList = TrackGroupList.EMPTY;
                BundleCodable.Factory groupFactory = TrackGroupItem.CREATOR;

                // Each parcelable in the list under key "0" is decoded by the TrackGroupItem
                // factory, and ArrayFixedList.EMPTY is passed as the other list argument.
                ArrayList<Parcelable> arrayList = b.getParcelableArrayList(Integer.toString(0, 36));
                FixedListIterator<Object> elementType = FixedList.EMPTY_ITERATOR;

                List<TrackGroupItem> groups = BundleHelper.fromBundleList(groupFactory, arrayList, ArrayFixedList.EMPTY);
                TrackGroupItem[] emptyGroups = new TrackGroupItem[0];
                // noinspection SuspiciousToArrayCall
                Object[] groupArray = groups.toArray(emptyGroups);
                return new TrackGroupList((TrackGroupItem[]) groupArray);
            case 7:
                SelectionOverrides overrideList = SelectionOverrides.EMPTY;
                BundleCodable.Factory factory2 = SelectionOverrides.Entry.CREATOR;

                ArrayList<Parcelable> arrayList2 = b.getParcelableArrayList(Integer.toString(0, 36));
                FixedListIterator<Object> elementType2 = FixedList.EMPTY_ITERATOR;

                List<SelectionOverrides.Entry> entries = BundleHelper.fromBundleList(factory2, arrayList2, ArrayFixedList.EMPTY);
                FixedMap.Builder mapBuilder = new FixedMap.Builder();
                // Entries are put into the map keyed by their track group, in list order.
                for (int index = 0; index < entries.size(); index++) {
                    SelectionOverrides.Entry entry = entries.get(index);
                    mapBuilder.put(entry.group, entry);
                }
                return new SelectionOverrides(mapBuilder.build());
            default:
                // Missing fields give 0 for width, height and rotation and 1.0 for the pixel
                // ratio.
                int width = b.getInt(FrameSize.fieldKey(0), 0);
                int height = b.getInt(FrameSize.fieldKey(1), 0);
                int rotation = b.getInt(FrameSize.fieldKey(2), 0);
                float pixelRatio = b.getFloat(FrameSize.fieldKey(3), 1.0f);

                return new FrameSize(width, height, rotation, pixelRatio);
        }
    }

    @Override
    public StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.forUri(this, uri, map);
    }
}
