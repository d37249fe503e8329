/*
 * Keeps MainActivity's bottom song card in step with player events. A report of playbackState 2
 * shows a toast, the artwork, the title and the loading bar. isPlaying changes swap the play and
 * pause buttons and the play-all icon. Position and media-entry changes refresh the title, and
 * player errors show a toast. Every other callback only forwards to PlaybackEventDefaults. Artwork
 * and titles come from activity.songAdapter.getPlaybackState() cast to ExoPlayerImpl; only
 * onPositionDiscontinuity reads the player passed in.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import analytics.PlaybackEventDefaults;
import analytics.PlaybackEventListener;
import analytics.PlaybackEventListener.EventTime;
import analytics.PlaybackEventListener.Events;

import audio.AudioSettings;

import com.quatebex.hindihorrorstories.R;
import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

import java.io.IOException;

import metadata.MetadataEntries;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaDetails;
import playback.MediaItem;
import playback.MediaFormat;
import playback.PlaybackError;
import playback.PlaybackParams;
import playback.Player;
import playback.PlayerControl;
import playback.VideoDimensions;

import selection.TrackSelections;

import source.LoadData;
import source.LoadInfo;
import source.TrackGroups;

import stream.StreamInfo;

public class PlayerEventListener implements PlaybackEventListener {


    /**
     * Every handled event writes to this activity's views, so callbacks must arrive on the main
     * thread.
     */
    public final MainActivity activity;

    /**
     * Used only by onPositionDiscontinuity; the other handlers read state through songAdapter.
     */
    public final Player player;

    public PlayerEventListener(MainActivity activity, Player player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
        // Only playbackState 2 is acted on; any other value leaves the screen as it is.
        if (playbackState == 2) {
            // The toast is shown on every report of state 2, so buffering again within the same
            // story shows it again.
            Toast.makeText(activity, "Loading your horror story..", Toast.LENGTH_SHORT).show();
            // The card is made visible here as well as in onIsPlayingChanged, so it already shows
            // while loading, before playback begins.
            activity.bottomSongCard.setVisibility(View.VISIBLE);

            // The cast to ExoPlayerImpl throws ClassCastException if getPlaybackState returns any
            // other Player type.
            RequestCreator creator = Picasso.get()
                    .load(((ExoPlayerImpl) activity.songAdapter.getPlaybackState()).getMediaMetadata().artworkUri);
            creator.placeholder(R.drawable.image_1);
            // Picasso loads the artwork asynchronously and shows image_1 until it arrives. No
            // callback is passed and no error image is set, so a failed load leaves the
            // placeholder.
            creator.into(activity.songArtImage, null);

            activity.songNameText.setText(
                    ((ExoPlayerImpl) activity.songAdapter.getPlaybackState()).getMediaMetadata().title);

            // Both buttons are hidden while the loading bar shows; the next isPlaying change hides
            // the bar and shows exactly one of them.
            activity.pauseButton.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.GONE);
            activity.songLoadingBar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        if (isPlaying) {
            activity.bottomSongCard.setVisibility(View.VISIBLE);
            activity.playButton.setVisibility(View.GONE);
            activity.pauseButton.setVisibility(View.VISIBLE);
            activity.songLoadingBar.setVisibility(View.GONE);
            // The artwork is loaded again each time playback starts, the same way as in
            // onPlaybackStateChanged.
            RequestCreator creator = Picasso.get()
                    .load(((ExoPlayerImpl) activity.songAdapter.getPlaybackState()).getMediaMetadata().artworkUri);

            creator.placeholder(R.drawable.image_1);
            creator.into(activity.songArtImage, null);
            // This is the same pause icon ClickHandler sets on a play click, so the big button
            // agrees whichever side started playback.
            activity.playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);

        } else {
            // Any false value takes this branch: the play button returns, the loading bar goes and
            // the play-all icon goes back to play.
            activity.playButton.setVisibility(View.VISIBLE);
            activity.pauseButton.setVisibility(View.GONE);
            activity.songLoadingBar.setVisibility(View.GONE);
            activity.playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
        }

    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason) {


        // The Position objects are compared by reference, so the title is refreshed unless the
        // very same instance is passed as both.
        if (oldPosition != newPosition) {

            // Reads from the constructor's player, not from songAdapter as the other handlers do.
            MediaItem timeline = ((BasePlayer) player).getCurrentMediaItem();

            // A missing entry throws here; it is printed rather than allowed to crash the callback.
            try {
                activity.songNameText.setText(
                        timeline.mediaMetadata.title);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onMediaEntryTransition(EventTime eventTime, MediaItem error, int reason) {
        // The passed MediaItem and reason are not used; the title comes from songAdapter's current
        // state.
        activity.songNameText.setText(
                ((ExoPlayerImpl) activity.songAdapter.getPlaybackState()).getMediaMetadata().title);
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackError error) {
        // Only a toast is shown: the buttons and loading bar stay as they were, and the error
        // details are not displayed.
        Toast.makeText(activity, "Error playing music, check internet connection", Toast.LENGTH_SHORT).show();

    }


    /**
     * This and every callback below forward their own arguments unchanged to the same-named static
     * method of PlaybackEventDefaults, with this listener first; none of them touch the activity.
     */
    @Override
    public void onSeekStarted(EventTime eventTime) {
        PlaybackEventDefaults.onSeekStarted(this, eventTime);
    }

    @Override
    public void onEvents(PlayerControl exoPlayer, Events events) {
        // The only forwarded callback that takes the PlayerControl itself instead of an EventTime;
        // it passes it on with the Events batch.
        PlaybackEventDefaults.onEvents(this, exoPlayer, events);
    }

    @Override
    public void onAudioSinkError(EventTime eventTime, Exception exception) {
        PlaybackEventDefaults.onAudioSinkError(this, eventTime, exception);
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state) {
        PlaybackEventDefaults.onPlayerStateChanged(this, eventTime, playWhenReady, state);
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String name, long startMs, long durationMs) {
        PlaybackEventDefaults.onAudioDecoderInitialized(this, eventTime, name, startMs, durationMs);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int count, long bytes) {
        PlaybackEventDefaults.onDroppedVideoFrames(this, eventTime, count, bytes);
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
        PlaybackEventDefaults.onDrmSessionReleased(this, eventTime);
    }

    @Override
    public void onSeekProcessed(EventTime eventTime) {
        PlaybackEventDefaults.onSeekProcessed(this, eventTime);
    }

    @Override
    public void onAudioCodecError(EventTime eventTime, Exception exception) {
        PlaybackEventDefaults.onAudioCodecError(this, eventTime, exception);
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderStats counters) {
        PlaybackEventDefaults.onVideoDisabled(this, eventTime, counters);
    }

    @Override
    public void onAudioDecoderStarted(EventTime eventTime, String name, long timeMs) {
        PlaybackEventDefaults.onAudioDecoderStarted(this, eventTime, name, timeMs);
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        PlaybackEventDefaults.onSurfaceSizeChanged(this, eventTime, width, height);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int state) {
        PlaybackEventDefaults.onPlaybackSuppressionReasonChanged(this, eventTime, state);
    }

    @Override
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
        PlaybackEventDefaults.onLoadingChanged(this, eventTime, isLoading);
    }

    @Override
    public void onDecoderDisabled(EventTime eventTime, int count, DecoderStats counters) {
        PlaybackEventDefaults.onDecoderDisabled(this, eventTime, count, counters);
    }

    @Override
    public void onAudioPositionAdvancing(EventTime eventTime, long timeMs) {
        PlaybackEventDefaults.onAudioPositionAdvancing(this, eventTime, timeMs);
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderStats counters) {
        PlaybackEventDefaults.onVideoEnabled(this, eventTime, counters);
    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderStats counters) {
        PlaybackEventDefaults.onAudioDisabled(this, eventTime, counters);
    }

    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String name) {
        PlaybackEventDefaults.onVideoDecoderReleased(this, eventTime, name);
    }

    @Override
    public void onAudioFormatChanged(EventTime eventTime, MediaFormat format) {
        PlaybackEventDefaults.onAudioFormatChanged(this, eventTime, format);
    }

    @Override
    public void onDrmSessionStarted(EventTime eventTime) {
        PlaybackEventDefaults.onDrmSessionStarted(this, eventTime);
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception exception) {
        PlaybackEventDefaults.onDrmSessionManagerError(this, eventTime, exception);
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParams parameters) {
        PlaybackEventDefaults.onPlaybackParametersChanged(this, eventTime, parameters);
    }

    @Override
    public void onVideoFormatChanged(EventTime eventTime, MediaFormat format) {
        PlaybackEventDefaults.onVideoFormatChanged(this, eventTime, format);
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int count) {
        PlaybackEventDefaults.onTimelineChanged(this, eventTime, count);
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime, int count) {
        PlaybackEventDefaults.onDrmSessionAcquired(this, eventTime, count);
    }

    @Override
    public void onAudioSettingsChanged(EventTime eventTime, AudioSettings cues) {
        PlaybackEventDefaults.onAudioSettingsChanged(this, eventTime, cues);
    }

    @Override
    public void onTracksChanged(EventTime eventTime, TrackGroups trackGroups, TrackSelections trackSelections) {
        PlaybackEventDefaults.onTracksChanged(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public void onVideoCodecError(EventTime eventTime, Exception exception) {
        PlaybackEventDefaults.onVideoCodecError(this, eventTime, exception);
    }

    @Override
    public void onDownstreamChanged(EventTime eventTime, LoadData mediaLoadData) {
        PlaybackEventDefaults.onDownstreamChanged(this, eventTime, mediaLoadData);
    }

    @Override
    public void onMediaDetailsChanged(EventTime eventTime, MediaDetails info) {
        PlaybackEventDefaults.onMediaDetailsChanged(this, eventTime, info);
    }

    @Override
    public void onAvailableCommandsChanged(EventTime eventTime, PlayerControl.CommandSet commands) {
        PlaybackEventDefaults.onAvailableCommandsChanged(this, eventTime, commands);
    }

    @Override
    public void onSkipSilenceChanged(EventTime eventTime, boolean enabled) {
        PlaybackEventDefaults.onSkipSilenceChanged(this, eventTime, enabled);
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        PlaybackEventDefaults.onLoadCompleted(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
        PlaybackEventDefaults.onIsLoadingChanged(this, eventTime, isLoading);
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        PlaybackEventDefaults.onLoadCanceled(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onStreamInfoChanged(EventTime eventTime, StreamInfo metadata) {
        PlaybackEventDefaults.onStreamInfoChanged(this, eventTime, metadata);
    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, LoadData mediaLoadData) {
        PlaybackEventDefaults.onUpstreamDiscarded(this, eventTime, mediaLoadData);
    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
        PlaybackEventDefaults.onDrmKeysRemoved(this, eventTime);
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        PlaybackEventDefaults.onLoadStarted(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean isLoading) {
        PlaybackEventDefaults.onShuffleModeChanged(this, eventTime, isLoading);
    }

    @Override
    public void onVideoFrameProcessingOffset(EventTime eventTime, long timeMs, int count) {
        PlaybackEventDefaults.onVideoFrameProcessingOffset(this, eventTime, timeMs, count);
    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
        PlaybackEventDefaults.onPlayWhenReadyChanged(this, eventTime, playWhenReady, reason);
    }

    @Override
    public void onMetadata(EventTime eventTime, MetadataEntries metadata) {
        PlaybackEventDefaults.onMetadata(this, eventTime, metadata);
    }

    @Override
    public void onDecoderInitialized(EventTime eventTime, int code, String name, long value) {
        PlaybackEventDefaults.onDecoderInitialized(this, eventTime, code, name, value);
    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
        PlaybackEventDefaults.onDrmKeysLoaded(this, eventTime);
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoDimensions videoSize) {
        PlaybackEventDefaults.onVideoSizeChanged(this, eventTime, videoSize);
    }

    @Override
    public void onAudioUnderrun(EventTime eventTime, int count, long bytes, long durationMs) {
        PlaybackEventDefaults.onAudioUnderrun(this, eventTime, count, bytes, durationMs);
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        PlaybackEventDefaults.onVideoDecoderInitialized(this, eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int state) {
        PlaybackEventDefaults.onRepeatModeChanged(this, eventTime, state);
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
        PlaybackEventDefaults.onDrmKeysRestored(this, eventTime);
    }

    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderStats decoderCounters) {
        PlaybackEventDefaults.onAudioEnabled(this, eventTime, decoderCounters);
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        PlaybackEventDefaults.onRenderedFirstFrame(this, eventTime, output, renderTimeMs);
    }

    @Override
    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, MediaFormat format) {
        PlaybackEventDefaults.onDecoderInputFormatChanged(this, eventTime, trackType, format);
    }

    @Override
    public void onVideoDecoderStopped(EventTime eventTime, String decoderName, long decoderReleasedTimestampMs) {
        PlaybackEventDefaults.onVideoDecoderStopped(this, eventTime, decoderName, decoderReleasedTimestampMs);
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // The IOException and the wasCanceled flag are passed on as they are; nothing is shown to
        // the user for load errors.
        PlaybackEventDefaults.onLoadError(this, eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int droppedFrames) {
        PlaybackEventDefaults.onAudioSessionIdChanged(this, eventTime, droppedFrames);
    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation) {
        PlaybackEventDefaults.onAudioInputFormatChanged(this, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoads, long totalLoadTimeMs, long totalLoadBytes) {
        PlaybackEventDefaults.onBandwidthEstimate(this, eventTime, totalLoads, totalLoadTimeMs, totalLoadBytes);
    }

    @Override
    public void onDecoderEnabled(EventTime eventTime, int droppedFrames, DecoderStats counters) {
        PlaybackEventDefaults.onDecoderEnabled(this, eventTime, droppedFrames, counters);
    }

    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
        PlaybackEventDefaults.onAudioDecoderReleased(this, eventTime, decoderName);
    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {
        PlaybackEventDefaults.onPlayerReleased(this, eventTime);
    }

    @Override
    public void onVideoFrameSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        PlaybackEventDefaults.onVideoFrameSizeChanged(this, eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, MediaFormat format, ReuseEvaluation decoderReuseEvaluation) {
        PlaybackEventDefaults.onVideoInputFormatChanged(this, eventTime, format, decoderReuseEvaluation);
    }
}
