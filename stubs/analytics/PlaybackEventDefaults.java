// Stand-in for the no-op defaults of ExoPlayer's AnalyticsListener: where PlaybackEventListener implementors forward.
package analytics;

import audio.AudioSettings;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

import java.io.IOException;

import metadata.MetadataEntries;

import playback.MediaDetails;
import playback.MediaFormat;
import playback.PlaybackParams;
import playback.PlayerControl;
import playback.VideoDimensions;

import selection.TrackSelections;

import source.LoadData;
import source.LoadInfo;
import source.TrackGroups;

import stream.StreamInfo;

/**
 * Every method ignores all its arguments, the listener included, and does nothing, which matches
 * the empty default methods of ExoPlayer's AnalyticsListener.
 */
public final class PlaybackEventDefaults {
    public static void onSeekStarted(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onEvents(PlaybackEventListener l, PlayerControl exoPlayer, PlaybackEventListener.Events events) {
    }
    public static void onAudioSinkError(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, Exception exception) {
    }
    public static void onPlayerStateChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean playWhenReady, int state) {
    }
    public static void onAudioDecoderInitialized(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String name, long startMs, long durationMs) {
    }
    public static void onDroppedVideoFrames(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int count, long bytes) {
    }
    public static void onDrmSessionReleased(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onSeekProcessed(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onAudioCodecError(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, Exception exception) {
    }
    public static void onVideoDisabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, DecoderStats counters) {
    }
    public static void onAudioDecoderStarted(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String name, long timeMs) {
    }
    public static void onSurfaceSizeChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int width, int height) {
    }
    public static void onPlaybackSuppressionReasonChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int state) {
    }
    public static void onLoadingChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean isLoading) {
    }
    public static void onDecoderDisabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int count, DecoderStats counters) {
    }
    public static void onAudioPositionAdvancing(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, long timeMs) {
    }
    public static void onVideoEnabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, DecoderStats counters) {
    }
    public static void onAudioDisabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, DecoderStats counters) {
    }
    public static void onVideoDecoderReleased(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String name) {
    }
    public static void onAudioFormatChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MediaFormat format) {
    }
    public static void onDrmSessionStarted(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onDrmSessionManagerError(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, Exception exception) {
    }
    public static void onPlaybackParametersChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, PlaybackParams parameters) {
    }
    public static void onVideoFormatChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MediaFormat format) {
    }
    public static void onTimelineChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int count) {
    }
    public static void onDrmSessionAcquired(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int count) {
    }
    public static void onAudioSettingsChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, AudioSettings cues) {
    }
    public static void onTracksChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, TrackGroups trackGroups, TrackSelections trackSelections) {
    }
    public static void onVideoCodecError(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, Exception exception) {
    }
    public static void onDownstreamChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadData mediaLoadData) {
    }
    public static void onMediaDetailsChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MediaDetails info) {
    }
    public static void onAvailableCommandsChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, PlayerControl.CommandSet commands) {
    }
    public static void onSkipSilenceChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean enabled) {
    }
    public static void onLoadCompleted(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
    }
    public static void onIsLoadingChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean isLoading) {
    }
    public static void onLoadCanceled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
    }
    public static void onStreamInfoChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, StreamInfo metadata) {
    }
    public static void onUpstreamDiscarded(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadData mediaLoadData) {
    }
    public static void onDrmKeysRemoved(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onLoadStarted(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
    }
    public static void onShuffleModeChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean isLoading) {
    }
    public static void onVideoFrameProcessingOffset(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, long timeMs, int count) {
    }
    public static void onPlayWhenReadyChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, boolean playWhenReady, int reason) {
    }
    public static void onMetadata(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MetadataEntries metadata) {
    }
    public static void onDecoderInitialized(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int code, String name, long value) {
    }
    public static void onDrmKeysLoaded(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onVideoSizeChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, VideoDimensions videoSize) {
    }
    public static void onAudioUnderrun(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int count, long bytes, long durationMs) {
    }
    public static void onVideoDecoderInitialized(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }
    public static void onRepeatModeChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int state) {
    }
    public static void onDrmKeysRestored(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onAudioEnabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, DecoderStats decoderCounters) {
    }
    public static void onRenderedFirstFrame(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, Object output, long renderTimeMs) {
    }
    public static void onDecoderInputFormatChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int trackType, MediaFormat format) {
    }
    public static void onVideoDecoderStopped(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String decoderName, long decoderReleasedTimestampMs) {
    }
    public static void onLoadError(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }
    public static void onAudioSessionIdChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int droppedFrames) {
    }
    public static void onAudioInputFormatChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation) {
    }
    public static void onBandwidthEstimate(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int totalLoads, long totalLoadTimeMs, long totalLoadBytes) {
    }
    public static void onDecoderEnabled(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int droppedFrames, DecoderStats counters) {
    }
    public static void onAudioDecoderReleased(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, String decoderName) {
    }
    public static void onPlayerReleased(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime) {
    }
    public static void onVideoFrameSizeChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
    public static void onVideoInputFormatChanged(PlaybackEventListener l, PlaybackEventListener.EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation) {
    }
}
