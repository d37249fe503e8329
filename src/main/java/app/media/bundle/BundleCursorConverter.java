/*
 * Turns database cursors, in-app messages and saved bundles back into app objects, and supplies
 * single-extractor sets for an extractor factory. Each public instance fixes an int kind when it
 * is built, and the methods that switch on kind pick their behaviour from it. The methods without
 * a switch act the same for every instance. No state is shared beyond the final kind, so the
 * static instances can be reused freely. URI-based extractor creation is passed to
 * ExtractorFactoryDefaults together with this factory.
 */
package app.media.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseBooleanArray;

import common.DebugLog;

import compat.EnumOrdinals;

import decoding.DecoderProvider;

import drm.DrmData;
import drm.DrmEvents;

import extractor.ExtractorFactory;
import extractor.ExtractorFactoryDefaults;
import extractor.StreamExtractor;

import functions.Condition;
import functions.Mapper;

import inappmessaging.InstallationResult;

import messaging.InAppMessage;

import metadata.MetadataEntries;

import mp4.Mp4StreamExtractor;

import operators.JustValue;

import player.BundleCodable;
import player.PlayerContract;
import player.TrackFormat;
import player.TrackSummary;

import primitives.ArrayDefaults;

import reactive.MaybeValue;

import runtime.DeliveryContext;
import runtime.DeliveryContextValue;

import scheduling.PriorityCodes;

import source.TrackGroupItem;

import transport.EncodingFormat;

import ts.AdtsStreamExtractor;

import util.BundleHelper;
import util.IntFlagSet;
import util.Platform;
import util.Sink;

import video.ColorSpec;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves many callback interfaces; kind decides the branch in apply,
 * createDefaultExtractors and fromBundle, while isComplete, releaseItem and createExtractorsForUri
 * ignore it.
 */
public final class BundleCursorConverter implements EventStore.Transform, BundleCodable.Factory, Sink, ExtractorFactory, DecoderProvider.Listener, Mapper, Condition {
    /**
     * Shared instances, one per kind value handed out to callers; each field name spells the kind
     * passed to the constructor.
     */
    public static final BundleCursorConverter typeZero = new BundleCursorConverter(0);
    public static final BundleCursorConverter typeOne = new BundleCursorConverter(1);
    public static final BundleCursorConverter typeThree = new BundleCursorConverter(3);
    public static final BundleCursorConverter typeSix = new BundleCursorConverter(6);
    public static final BundleCursorConverter typeSeven = new BundleCursorConverter(7);
    public static final BundleCursorConverter typeEight = new BundleCursorConverter(8);
    public static final BundleCursorConverter typeNine = new BundleCursorConverter(9);
    /**
     * Selector read by every switch; a value that matches no case falls to that switch's default
     * branch.
     */
    public final int kind;

    public BundleCursorConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        // Kind 0 reads a cursor of stored contexts; any other kind treats the input as an in-app
        // message to filter.
        switch (kind) {
            case 0:
                Cursor cursor = (Cursor) source;
                EncodingFormat logger = EventStore.DEFAULT_ENCODING;

                ArrayList<Object> list = new ArrayList<>();
                // Consumes the cursor from its current position to the end; columns 1, 2 and 3
                // hold backend name, priority code and Base64 extras, and column 0 is not read.
                while (cursor.moveToNext()) {
                    DeliveryContext.Builder result = DeliveryContext.builder();

                    result.setBackendName(cursor.getString(1));
                    result.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));

                    String extraString = cursor.getString(3);
                    // A null extras column leaves extras null instead of an empty array; flag 0 is
                    // Base64.DEFAULT decoding.
                    byte[] extra = extraString == null ? null : Base64.decode(extraString, 0);
                    // The cast relies on DeliveryContext.builder() returning a
                    // DeliveryContextValue.Builder, so the extras field can be set directly before
                    // build.
                    DeliveryContextValue.Builder valueBuilder = (DeliveryContextValue.Builder) result;
                    valueBuilder.extras = extra;
                    list.add(valueBuilder.build());
                }

                // A cursor with no remaining rows gives an empty list, not null.
                return list;
            default:
                InAppMessage message = (InAppMessage) source;

                // Only detail-case ordinals 0 to 3 count as displayable; for example ordinal 4 is
                // logged and mapped to an empty maybe, so no message reaches downstream.
                int i = EnumOrdinals.ordinal(message.getContent().getDetailsCase());
                if (i != 0 && i != 1 && i != 2 && i != 3) {
                    DebugLog.debug("Filtering non-displayable message");
                    return MaybeValue.empty();
                } else {
                    return new JustValue<>(message);
                }
        }
    }

    @Override
    public boolean isComplete(Object source) {
        // Both the installation id and the token must be non-empty; TextUtils.isEmpty treats null
        // as empty, so a missing value fails the check too.
        InstallationResult request = (InstallationResult) source;
        return !TextUtils.isEmpty(request.getInstallationId()) && !TextUtils.isEmpty(request.getTokenResult().getToken());
    }

    @Override
    public void releaseItem(Object source) {
        ((DrmEvents.Dispatcher) source).keysRestored();
    }

    @Override
    public StreamExtractor[] createDefaultExtractors() {
        // Kind 5 gets an MP4 extractor and every other kind an ADTS extractor; each call builds a
        // fresh one-element array.
        switch (kind) {
            case 5:
                return new StreamExtractor[]{new Mp4StreamExtractor(0)};
            default:
                return new StreamExtractor[]{new AdtsStreamExtractor(0)};
        }
    }

    @Override
    public BundleCodable fromBundle(Bundle b) {
        switch (kind) {
            case 1:
                TrackFormat defaults = TrackFormat.DEFAULT;
                TrackFormat.Builder builder = new TrackFormat.Builder();

                // The class loader must be set before the getParcelable reads below, so that
                // metadata and DRM data can be unmarshalled into app classes.
                if (b != null) {
                    ClassLoader loader = BundleHelper.class.getClassLoader();
                    int sdkInt = Platform.SDK_INT;
                    b.setClassLoader(loader);
                }

                // Strings and parcelables fall back to TrackFormat.DEFAULT through orDefault, and
                // primitives through the getter's default argument; index 12 is never read with
                // fieldKey, because initialization data uses initDataKey below.
                builder.id = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(0)), defaults.id);
                builder.label = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(1)), defaults.label);
                builder.language = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(2)), defaults.language);
                builder.selectionFlags = b.getInt(TrackFormat.fieldKey(3), defaults.selectionFlags);
                builder.roleFlags = b.getInt(TrackFormat.fieldKey(4), defaults.roleFlags);
                builder.averageBitrate = b.getInt(TrackFormat.fieldKey(5), defaults.averageBitrate);
                builder.peakBitrate = b.getInt(TrackFormat.fieldKey(6), defaults.peakBitrate);
                builder.codecs = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(7)), defaults.codecs);
                builder.metadata = TrackFormat.orDefault((MetadataEntries) b.getParcelable(TrackFormat.fieldKey(8)), defaults.metadata);
                builder.containerMimeType = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(9)), defaults.containerMimeType);
                builder.sampleMimeType = TrackFormat.orDefault(b.getString(TrackFormat.fieldKey(10)), defaults.sampleMimeType);
                builder.maxInputSize = b.getInt(TrackFormat.fieldKey(11), defaults.maxInputSize);

                // Initialization data is stored under consecutive keys until the first missing one.
                ArrayList<byte[]> initializationData = new ArrayList<>();
                // For example, keys 0, 1 and 3 give two entries, because the missing key 2 stops
                // the loop before key 3 is read.
                for (int i = 0; ; i++) {
                    byte[] data = b.getByteArray(TrackFormat.initDataKey(i));
                    if (data == null) {
                        break;
                    }
                    initializationData.add(data);
                }
                builder.initializationData = initializationData;

                // DRM init data and projection data have no default, so an absent key leaves them
                // null.
                builder.drmInitData = (DrmData) b.getParcelable(TrackFormat.fieldKey(13));
                builder.subsampleOffsetUs = b.getLong(TrackFormat.fieldKey(14), defaults.subsampleOffsetUs);
                builder.width = b.getInt(TrackFormat.fieldKey(15), defaults.width);
                builder.height = b.getInt(TrackFormat.fieldKey(16), defaults.height);
                builder.frameRate = b.getFloat(TrackFormat.fieldKey(17), defaults.frameRate);
                builder.rotationDegrees = b.getInt(TrackFormat.fieldKey(18), defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = b.getFloat(TrackFormat.fieldKey(19), defaults.pixelWidthHeightRatio);
                builder.projectionData = b.getByteArray(TrackFormat.fieldKey(20));
                builder.stereoMode = b.getInt(TrackFormat.fieldKey(21), defaults.stereoMode);
                // Color info is stored as a nested bundle and is decoded by ColorSpec.CREATOR only
                // when that bundle is present.
                builder.colorInfo = BundleHelper.fromNullableBundle(ColorSpec.CREATOR, b.getBundle(TrackFormat.fieldKey(22)));
                builder.channelCount = b.getInt(TrackFormat.fieldKey(23), defaults.channelCount);
                builder.sampleRate = b.getInt(TrackFormat.fieldKey(24), defaults.sampleRate);
                builder.pcmEncoding = b.getInt(TrackFormat.fieldKey(25), defaults.pcmEncoding);
                builder.encoderDelay = b.getInt(TrackFormat.fieldKey(26), defaults.encoderDelay);
                builder.encoderPadding = b.getInt(TrackFormat.fieldKey(27), defaults.encoderPadding);
                builder.accessibilityChannel = b.getInt(TrackFormat.fieldKey(28), defaults.accessibilityChannel);
                builder.cryptoType = b.getInt(TrackFormat.fieldKey(29), defaults.cryptoType);

                return builder.build();
            case 2:
                PlayerContract.Commands result;

                // The key is "0", since 0 written in base 36 is still the single digit 0.
                ArrayList<Integer> arrayList = b.getIntegerArrayList(Integer.toString(0, 36));
                if (arrayList == null) {
                    // A missing list maps to the shared EMPTY commands rather than to a new empty
                    // flag set.
                    result = PlayerContract.Commands.EMPTY;
                } else {
                    SparseBooleanArray flags = new SparseBooleanArray();
                    int i2 = 0;
                    // Each listed command number becomes a true entry; a repeated number just sets
                    // the same key again, so duplicates collapse.
                    while (i2 < arrayList.size()) {
                        // noinspection ConstantConditions
                        flags.append(arrayList.get(i2), true);
                        i2++;
                        continue;
                    }
                    result = new PlayerContract.Commands(new IntFlagSet((SparseBooleanArray) flags, null), null);
                }

                return result;
            default:
                TrackSummary.GroupInfo trackInfo;

                BundleCodable.Factory<TrackGroupItem> factory = TrackGroupItem.CREATOR;
                // Group info cannot exist without its track group; requireNonNull throws when the
                // nested bundle is absent.
                TrackGroupItem mediaTrackGroup = BundleHelper.fromNullableBundle(factory, b.getBundle(TrackSummary.GroupInfo.fieldKey(0)));
                Objects.requireNonNull(mediaTrackGroup);

                // Missing arrays default to zero-filled arrays sized to the group, e.g. a 3-track
                // group gets {0,0,0} here and {false,false,false} for accepted tracks.
                int[] tracks = ArrayDefaults.orDefault(b.getIntArray(TrackSummary.GroupInfo.fieldKey(1)), new int[mediaTrackGroup.length]);

                // -1 is used when no track format index is stored.
                int trackFormat = b.getInt(TrackSummary.GroupInfo.fieldKey(2), -1);

                boolean[] acceptedTracks = ArrayDefaults.orDefault(b.getBooleanArray(TrackSummary.GroupInfo.fieldKey(3)), new boolean[mediaTrackGroup.length]);

                trackInfo = new TrackSummary.GroupInfo(mediaTrackGroup, tracks, trackFormat, acceptedTracks);

                return trackInfo;
        }
    }

    @Override
    public StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.forUri(this, uri, map);
    }
}
