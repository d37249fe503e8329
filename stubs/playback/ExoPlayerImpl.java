// Stand-in for ExoPlayer's ExoPlayerImpl (the real player needs an audio device): prepare and seeks go
// buffering -> ready (posted to the main looper), and both listener kinds hear of every change.
package playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import analytics.PlaybackEventListener;
import analytics.PlaybackEventListener.EventTime;

import audio.AudioAttributes;

import j4.v0_2;
import j4.z_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import k4.r_2;

public class ExoPlayerImpl extends BasePlayer {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final z_2 d = new z_2();
    public final Context context;
    public final boolean handleAudioBecomingNoisy;
    public AudioAttributes audioAttributes;
    public boolean handleAudioFocus;
    public int streamType;
    private long positionMs;
    private boolean reportedPlaying;
    /** Bumped by every load and stop, so a posted load that is no longer the latest does nothing. */
    private int loads;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    /** Events raised inside a callback wait until every listener has had the current one. */
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private boolean sending;

    ExoPlayerImpl(Context context, boolean handleAudioBecomingNoisy) {
        this.context = context;
        this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
    }

    public void addAnalyticsListener(r_2 listener) {
        listeners.add(listener);
    }

    public void addAnalyticsListener(PlaybackEventListener listener) {
        listeners.add(listener);
    }

    public void removeAnalyticsListener(r_2 listener) {
        listeners.remove(listener);
    }

    public void removeAnalyticsListener(PlaybackEventListener listener) {
        listeners.remove(listener);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /** An internal call the app makes after building; nothing here depends on it. */
    public void r0() {
    }

    /** The current item's metadata, empty when there is no item. */
    public MediaMetadata getMediaMetadata() {
        MediaItem item = getCurrentMediaItem();
        // ExoPlayer merges metadata read from the stream into this value, but this stub returns
        // only the item's own metadata.
        return item == null ? new MediaMetadata.Builder().build() : item.mediaMetadata;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // ExoPlayer also reports onPlayWhenReadyChanged here, but this stub reports only a change
        // of isPlaying.
        reportIsPlaying();
    }

    @Override
    public void setMediaItems(List<MediaItem> newItems, boolean resetPosition) {
        MediaItem old = getCurrentMediaItem();
        items.clear();
        items.addAll(newItems);
        if (resetPosition || index >= items.size()) {
            index = 0;
            positionMs = 0;
        }
        reportTransition(old, 3);
        if (state != 1)
            load();
    }

    @Override
    public void addMediaItems(int at, List<MediaItem> newItems) {
        MediaItem old = getCurrentMediaItem();
        at = Math.min(at, items.size());
        if (old != null && at <= index)
            index += newItems.size();
        items.addAll(at, newItems);
        reportTransition(old, 3);
        if (old == null && state != 1)
            load();
    }

    @Override
    public void seekTo(int newIndex, long newPositionMs) {
        // ExoPlayer throws IllegalSeekPositionException and allows any non-negative index on an
        // empty timeline, but this stub throws IndexOutOfBoundsException, so any seek on an empty
        // playlist fails.
        if (newIndex < 0 || newIndex >= items.size())
            throw new IndexOutOfBoundsException("seek to " + newIndex + " of " + items.size());
        MediaItem old = getCurrentMediaItem();
        Position from = new Position(index, positionMs);
        index = newIndex;
        // In ExoPlayer an unset position means the item's default position, which need not be 0,
        // but here it is always 0.
        positionMs = newPositionMs == TIME_UNSET ? 0 : newPositionMs;
        Position to = new Position(index, positionMs);
        send(l -> l.N(new r_2.a_2(), from, to, 1), l -> l.onPositionDiscontinuity(new EventTime(), from, to, 1));
        reportTransition(old, 2);
        if (state != 1)
            load();
    }

    public void prepare() {
        if (state == 1)
            load();
    }

    public void stop() {
        loads++;
        setState(1, null);
    }

    public void release() {
        listeners.clear();
        stop();
    }

    /** Buffers now and becomes ready (or ended, or failed) once the main looper runs the post. */
    private void load() {
        int load = ++loads;
        handler.post(() -> {
            if (load != loads)
                return;
            // This stub fails an item only when it lacks a uri, while in ExoPlayer any load or
            // decode failure raises the error.
            MediaItem item = getCurrentMediaItem();
            if (item == null)
                setState(4, null);
            else if (item.uri == null)
                setState(1, new v0_2("item " + index + " has no uri"));
            else
                setState(3, null);
        });
        setState(2, null);
    }

    private void setState(int newState, v0_2 error) {
        if (state == newState)
            return;
        state = newState;
        if (error != null)
            send(l -> l.V(new r_2.a_2(), error), l -> l.onPlayerError(new EventTime(), error));
        send(l -> l.E(new r_2.a_2(), newState), l -> l.onPlaybackStateChanged(new EventTime(), newState));
        reportIsPlaying();
    }

    private void reportIsPlaying() {
        boolean playing = isPlaying();
        if (playing == reportedPlaying)
            return;
        reportedPlaying = playing;
        send(l -> l.g0(new r_2.a_2(), playing), l -> l.onIsPlayingChanged(new EventTime(), playing));
    }

    private void reportTransition(MediaItem old, int reason) {
        MediaItem now = getCurrentMediaItem();
        if (now != old)
            send(l -> l.T(new r_2.a_2(), now, reason), l -> l.onMediaEntryTransition(new EventTime(), now, reason));
    }

    private void send(Consumer<r_2> toOld, Consumer<PlaybackEventListener> toNew) {
        for (Object l : new ArrayList<>(listeners))
            events.add(l instanceof r_2 ? () -> toOld.accept((r_2) l) : () -> toNew.accept((PlaybackEventListener) l));
        if (sending)
            return;
        sending = true;
        try {
            while (!events.isEmpty())
                events.poll().run();
        } finally {
            sending = false;
            events.clear();
        }
    }
}
