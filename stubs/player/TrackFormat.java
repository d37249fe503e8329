// Stand-in for ExoPlayer's Format: the fields the track-format reader fills, -1 (or null) meaning unset.
package player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.bundle.BundleCursorConverter;
import drm.DrmData;
import metadata.MetadataEntries;
import video.ColorSpec;

public final class TrackFormat implements BundleCodable {
    public static final TrackFormat DEFAULT = new Builder().build();
    // The first-commit converter (kind 1) is the reader of this type.
    public static final BundleCodable.Factory<TrackFormat> CREATOR = BundleCursorConverter.typeOne;

    public final String id, label, language, codecs, containerMimeType, sampleMimeType;
    public final int selectionFlags, roleFlags, averageBitrate, peakBitrate, maxInputSize, width, height, rotationDegrees;
    public final int stereoMode, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, accessibilityChannel, cryptoType;
    public final long subsampleOffsetUs;
    public final float frameRate, pixelWidthHeightRatio;
    public final MetadataEntries metadata;
    public final List<byte[]> initializationData;
    public final DrmData drmInitData;
    public final byte[] projectionData;
    public final ColorSpec colorInfo;

    /**
     * Fields are copied as given, while ExoPlayer's Format normalizes the language code, turns an
     * unset rotation, encoder delay or padding into 0 and an unset pixel ratio into 1, and marks a
     * format with DRM data but no crypto type as unsupported.
     */
    TrackFormat(Builder b) {
        id = b.id; label = b.label; language = b.language; codecs = b.codecs;
        containerMimeType = b.containerMimeType; sampleMimeType = b.sampleMimeType;
        selectionFlags = b.selectionFlags; roleFlags = b.roleFlags; averageBitrate = b.averageBitrate;
        peakBitrate = b.peakBitrate; maxInputSize = b.maxInputSize; width = b.width; height = b.height;
        rotationDegrees = b.rotationDegrees; stereoMode = b.stereoMode; channelCount = b.channelCount;
        sampleRate = b.sampleRate; pcmEncoding = b.pcmEncoding; encoderDelay = b.encoderDelay;
        encoderPadding = b.encoderPadding; accessibilityChannel = b.accessibilityChannel; cryptoType = b.cryptoType;
        subsampleOffsetUs = b.subsampleOffsetUs; frameRate = b.frameRate; pixelWidthHeightRatio = b.pixelWidthHeightRatio;
        metadata = b.metadata; initializationData = b.initializationData; drmInitData = b.drmInitData;
        projectionData = b.projectionData; colorInfo = b.colorInfo;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    public static String initDataKey(int index) {
        return fieldKey(12) + "_" + Integer.toString(index, 36);
    }

    public static <T> T orDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * ExoPlayer's Format replaces a null initializationData with an empty list, but this stub
     * keeps the null that reaches this array.
     */
    private Object[] parts() {
        return new Object[]{id, label, language, codecs, containerMimeType, sampleMimeType, selectionFlags, roleFlags,
                averageBitrate, peakBitrate, maxInputSize, width, height, rotationDegrees, stereoMode, channelCount,
                sampleRate, pcmEncoding, encoderDelay, encoderPadding, accessibilityChannel, cryptoType, subsampleOffsetUs,
                frameRate, pixelWidthHeightRatio, metadata, initializationData.toArray(), drmInitData, projectionData, colorInfo};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackFormat && Arrays.deepEquals(parts(), ((TrackFormat) o).parts());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(parts());
    }

    public static final class Builder {
        public String id, label, language, codecs, containerMimeType, sampleMimeType;
        public int selectionFlags, roleFlags, averageBitrate = -1, peakBitrate = -1, maxInputSize = -1, width = -1, height = -1;
        public int rotationDegrees, stereoMode = -1, channelCount = -1, sampleRate = -1, pcmEncoding = -1;
        public int encoderDelay, encoderPadding, accessibilityChannel = -1, cryptoType;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public float frameRate = -1f, pixelWidthHeightRatio = 1f;
        public MetadataEntries metadata;
        public List<byte[]> initializationData = new ArrayList<>();
        public DrmData drmInitData;
        public byte[] projectionData;
        public ColorSpec colorInfo;

        public TrackFormat build() {
            return new TrackFormat(this);
        }
    }
}
