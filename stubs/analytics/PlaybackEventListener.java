// Stand-in for ExoPlayer's AnalyticsListener under readable names: every callback the implementors override.
package analytics;

import audio.AudioSettings;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

import java.io.IOException;

import metadata.MetadataEntries;

import playback.MediaDetails;
import playback.MediaFormat;
import playback.MediaItem;
import playback.PlaybackError;
import playback.PlaybackParams;
import playback.PlayerControl;
import playback.VideoDimensions;

import selection.TrackSelections;

import source.LoadData;
import source.LoadInfo;
import source.TrackGroups;

import stream.StreamInfo;

/**
 * Every callback here is abstract, unlike AnalyticsListener, whose callbacks all have empty
 * default bodies, so each implementor must define all of them, for example by forwarding to
 * PlaybackEventDefaults.
 */
public interface PlaybackEventListener {
    /** When an event happened; nothing reads it. */
    final class EventTime {
    }

    /** The set of events in one batch; nothing reads it. */
    final class Events {
    }

    /**
     * The EventTime passed here carries no fields, unlike ExoPlayer's EventTime, which holds the
     * timeline, window index and playback positions.
     */
    void onPlaybackStateChanged(EventTime eventTime, int playbackState);
    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);
    void onPositionDiscontinuity(EventTime eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason);
    void onMediaEntryTransition(EventTime eventTime, MediaItem error, int reason);
    void onPlayerError(EventTime eventTime, PlaybackError error);
    void onSeekStarted(EventTime eventTime);
    void onEvents(PlayerControl exoPlayer, Events events);
    void onAudioSinkError(EventTime eventTime, Exception exception);
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state);
    void onAudioDecoderInitialized(EventTime eventTime, String name, long startMs, long durationMs);
    void onDroppedVideoFrames(EventTime eventTime, int count, long bytes);
    void onDrmSessionReleased(EventTime eventTime);
    void onSeekProcessed(EventTime eventTime);
    void onAudioCodecError(EventTime eventTime, Exception exception);
    void onVideoDisabled(EventTime eventTime, DecoderStats counters);
    void onAudioDecoderStarted(EventTime eventTime, String name, long timeMs);
    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);
    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int state);
    void onLoadingChanged(EventTime eventTime, boolean isLoading);
    void onDecoderDisabled(EventTime eventTime, int count, DecoderStats counters);
    void onAudioPositionAdvancing(EventTime eventTime, long timeMs);
    void onVideoEnabled(EventTime eventTime, DecoderStats counters);
    void onAudioDisabled(EventTime eventTime, DecoderStats counters);
    void onVideoDecoderReleased(EventTime eventTime, String name);
    void onAudioFormatChanged(EventTime eventTime, MediaFormat format);
    void onDrmSessionStarted(EventTime eventTime);
    void onDrmSessionManagerError(EventTime eventTime, Exception exception);
    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParams parameters);
    void onVideoFormatChanged(EventTime eventTime, MediaFormat format);
    void onTimelineChanged(EventTime eventTime, int count);
    void onDrmSessionAcquired(EventTime eventTime, int count);
    void onAudioSettingsChanged(EventTime eventTime, AudioSettings cues);
    void onTracksChanged(EventTime eventTime, TrackGroups trackGroups, TrackSelections trackSelections);
    void onVideoCodecError(EventTime eventTime, Exception exception);
    void onDownstreamChanged(EventTime eventTime, LoadData mediaLoadData);
    void onMediaDetailsChanged(EventTime eventTime, MediaDetails info);
    void onAvailableCommandsChanged(EventTime eventTime, PlayerControl.CommandSet commands);
    void onSkipSilenceChanged(EventTime eventTime, boolean enabled);
    void onLoadCompleted(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData);
    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);
    void onLoadCanceled(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData);
    void onStreamInfoChanged(EventTime eventTime, StreamInfo metadata);
    void onUpstreamDiscarded(EventTime eventTime, LoadData mediaLoadData);
    void onDrmKeysRemoved(EventTime eventTime);
    void onLoadStarted(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData);
    void onShuffleModeChanged(EventTime eventTime, boolean isLoading);
    void onVideoFrameProcessingOffset(EventTime eventTime, long timeMs, int count);
    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);
    void onMetadata(EventTime eventTime, MetadataEntries metadata);
    void onDecoderInitialized(EventTime eventTime, int code, String name, long value);
    void onDrmKeysLoaded(EventTime eventTime);
    void onVideoSizeChanged(EventTime eventTime, VideoDimensions videoSize);
    void onAudioUnderrun(EventTime eventTime, int count, long bytes, long durationMs);
    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onRepeatModeChanged(EventTime eventTime, int state);
    void onDrmKeysRestored(EventTime eventTime);
    void onAudioEnabled(EventTime eventTime, DecoderStats decoderCounters);
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);
    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, MediaFormat format);
    void onVideoDecoderStopped(EventTime eventTime, String decoderName, long decoderReleasedTimestampMs);
    void onLoadError(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);
    void onAudioSessionIdChanged(EventTime eventTime, int droppedFrames);
    void onAudioInputFormatChanged(EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation);
    void onBandwidthEstimate(EventTime eventTime, int totalLoads, long totalLoadTimeMs, long totalLoadBytes);
    void onDecoderEnabled(EventTime eventTime, int droppedFrames, DecoderStats counters);
    void onAudioDecoderReleased(EventTime eventTime, String decoderName);
    void onPlayerReleased(EventTime eventTime);
    void onVideoFrameSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    void onVideoInputFormatChanged(EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation);
}
