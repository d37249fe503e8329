/*
 * Listens to the shared player's analytics events for one MusicPlayer, and is created by
 * DispatchTask's song branch. Most callbacks pass this listener and their arguments unchanged to a
 * static method of k4.q_2; only E, V and g0 act on their own. g0 sets playWhenReady on the player
 * from createPlayer() and records in pausedToBuffer whether playback was turned off while the
 * playback state was 2. E later reads that flag and, on state 3, resumes the static
 * MusicPlayer.player if it is not playing. V shows a toast for any error it receives.
 */
package app.player;

import android.util.Log;
import android.widget.Toast;

import com.quatebex.hindihorrorstories.MusicPlayer;

import d6.q_2;

import j4.g0_2;
import j4.p1_2;
import j4.v0_2;
import j4.x0_2;

import java.io.IOException;

import k4.r_2;

import k5.m_2;
import k5.p_2;
import k5.q0_2;

import l4.d_2;

import m4.e_2;
import m4.i_2;

import playback.BasePlayer;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;
import playback.PlayerControl;

import z5.j_2;

/**
 * DispatchTask keeps only the newest instance in MusicPlayer.playerListener, so each
 * pausedToBuffer flag belongs to one attachment and starts false on every new listener.
 */
public class PlayerListener implements r_2 {
    /**
     * Source of the context for the toast in V and of createPlayer() in g0. E does not use it and
     * reads the static MusicPlayer.player instead.
     */
    public final MusicPlayer player;
    /**
     * Set by g0 when the player stopped playing to buffer, the one pause that E undoes.
     */
    public boolean pausedToBuffer;

    /**
     * Takes no copy and makes no checks. A null player only fails later, when V or g0 dereferences
     * it.
     */
    public PlayerListener(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void a(a_2 eventTime) {
        // Like every callback here except E, V and g0, this hands the listener and the event
        // unchanged to a static method of k4.q_2, so the listener adds nothing of its own for
        // these events.
        k4.q_2.t(this, eventTime);
    }

    @Override
    public void b(Player player, b_2 events) {
        k4.q_2.B(this, player, events);
    }

    @Override
    public void A(a_2 eventTime, q_2 metadata) {
        k4.q_2.n0(this, eventTime, metadata);
    }

    @Override
    public void B(a_2 eventTime, p_2 mediaLoadData) {
        k4.q_2.c0(this, eventTime, mediaLoadData);
    }

    @Override
    public void C(a_2 eventTime) {
        k4.q_2.U(this, eventTime);
    }

    @Override
    public void D(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData) {
        k4.q_2.D(this, eventTime, loadEventInfo, mediaLoadData);
    }

    /**
     * Logs every state. Only state 3 after a pause to buffer, and only while isPlaying() is false,
     * leads to setPlayWhenReady(true); a pause the user chose holds.
     */
    @Override
    public void E(a_2 eventTime, int state) {
        // The flag is not cleared here. It stays true until the next g0 call, so each further
        // state 3 that arrives while not playing sets playWhenReady again.
        Log.d("state of music", state + "");
        // Uses the static MusicPlayer.player, so this throws NullPointerException when it is null
        // and ClassCastException when it is not a BasePlayer.
        if(state == 3 && pausedToBuffer && !((BasePlayer) MusicPlayer.player).isPlaying())
            ((BasePlayer) MusicPlayer.player).setPlayWhenReady(true);
    }

    @Override
    public void F(a_2 eventTime, boolean isLoading) {
        k4.q_2.X(this, eventTime, isLoading);
    }

    @Override
    public void G(a_2 eventTime, long positionMs, int windowIndex) {
        k4.q_2.j0(this, eventTime, positionMs, windowIndex);
    }

    @Override
    public void H(a_2 eventTime, boolean play, int reason) {
        k4.q_2.P(this, eventTime, play, reason);
    }

    @Override
    public void I(a_2 eventTime, b5.a_2 cues) {
        k4.q_2.K(this, eventTime, cues);
    }

    @Override
    public void J(a_2 eventTime, int totalDroppedFrames, String decoderName, long initializationDurationMs) {
        k4.q_2.q(this, eventTime, totalDroppedFrames, decoderName, initializationDurationMs);
    }

    @Override
    public void K(a_2 eventTime) {
        k4.q_2.v(this, eventTime);
    }

    @Override
    public void L(a_2 eventTime, p1_2 playbackParameters) {
        k4.q_2.b0(this, eventTime, playbackParameters);
    }

    @Override
    public void M(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        k4.q_2.n(this, eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    @Override
    public void N(a_2 eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason) {
        k4.q_2.R(this, eventTime, oldPosition, newPosition, reason);
    }

    @Override
    public void O(a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs) {
        k4.q_2.f0(this, eventTime, decoderName, totalVideoInitializationDurationMs, totalAudioInitializationDurationMs);
    }

    @Override
    public void P(a_2 eventTime, int repeatMode) {
        k4.q_2.T(this, eventTime, repeatMode);
    }

    @Override
    public void Q(a_2 eventTime) {
        k4.q_2.z(this, eventTime);
    }

    @Override
    public void R(a_2 eventTime, e_2 audioAttributes) {
        k4.q_2.g(this, eventTime, audioAttributes);
    }

    @Override
    public void S(a_2 eventTime, Object output, long renderTimeMs) {
        k4.q_2.S(this, eventTime, output, renderTimeMs);
    }

    @Override
    public void T(a_2 eventTime, MediaItem mediaItem, int reason) {
        k4.q_2.I(this, eventTime, mediaItem, reason);
    }

    @Override
    public void U(a_2 eventTime, int trackType, g0_2 trackGroups) {
        k4.q_2.r(this, eventTime, trackType, trackGroups);
    }

    @Override
    public void V(a_2 eventTime, v0_2 error) {
        // Ignores the error's type and content. Every error event shows the same short toast, once
        // per call, using the MusicPlayer's context.
        Toast.makeText(player.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void W(a_2 eventTime, String decoderName, long initializationDurationMs) {
        k4.q_2.e0(this, eventTime, decoderName, initializationDurationMs);
    }

    @Override
    public void X(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData, IOException error, boolean wasCanceled) {
        k4.q_2.F(this, eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    public void Y(a_2 eventTime, int audioSessionId) {
        k4.q_2.x(this, eventTime, audioSessionId);
    }

    @Override
    public void Z(a_2 eventTime, g0_2 trackGroups, i_2 trackSelections) {
        k4.q_2.i(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public void a0(a_2 eventTime, int droppedFrames, long elapsedMs, long bytes) {
        k4.q_2.l(this, eventTime, droppedFrames, elapsedMs, bytes);
    }

    @Override
    public void b0(a_2 eventTime, int volumeLevel, e_2 audioAttributes) {
        k4.q_2.o(this, eventTime, volumeLevel, audioAttributes);
    }

    @Override
    public void c(a_2 eventTime, Exception audioSinkError) {
        k4.q_2.b(this, eventTime, audioSinkError);
    }

    @Override
    public void c0(a_2 eventTime, String decoderName) {
        k4.q_2.e(this, eventTime, decoderName);
    }

    @Override
    public void d(a_2 eventTime, boolean play, int playbackState) {
        k4.q_2.L(this, eventTime, play, playbackState);
    }

    @Override
    public void d0(a_2 eventTime) {
        k4.q_2.O(this, eventTime);
    }

    @Override
    public void e(a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs) {
        k4.q_2.d(this, eventTime, decoderName, totalVideoInitializationDurationMs, totalAudioInitializationDurationMs);
    }

    @Override
    public void e0(a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        k4.q_2.m0(this, eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void f(a_2 eventTime, int totalDroppedFrames, long totalVideoFrameProcessingOffsetUs) {
        k4.q_2.A(this, eventTime, totalDroppedFrames, totalVideoFrameProcessingOffsetUs);
    }

    @Override
    public void f0(a_2 eventTime, g0_2 trackGroups, i_2 trackSelections) {
        k4.q_2.l0(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public void g(a_2 eventTime) {
        k4.q_2.V(this, eventTime);
    }

    @Override
    public void g0(a_2 eventTime, boolean isLooping) {
        // Uses the player returned by createPlayer(), not the static MusicPlayer.player that E
        // reads. A null result, or one that is not a BasePlayer, throws here before the flag is
        // updated.
        Player player = (BasePlayer) this.player.createPlayer();
        // Both branches pass isLooping straight to setPlayWhenReady.
        if (isLooping)
            player.setPlayWhenReady(true);
        else
            player.setPlayWhenReady(false);
        // The playback state is read after setPlayWhenReady. Trace: false with state 2 sets the
        // flag; false with any other state, or true with any state, clears it. So only a stop
        // while the state is 2 arms E.
        pausedToBuffer = !isLooping && ((BasePlayer) player).getPlaybackState() == 2;
    }

    @Override
    public void h(a_2 eventTime) {
        k4.q_2.u(this, eventTime);
    }

    @Override
    public void h0(a_2 eventTime, Exception decoderInitializationException) {
        k4.q_2.y(this, eventTime, decoderInitializationException);
    }

    @Override
    public void i(a_2 eventTime, e_2 deviceInfo) {
        k4.q_2.h0(this, eventTime, deviceInfo);
    }

    @Override
    public void i0(a_2 eventTime, String decoderName, long initializationDurationMs) {
        k4.q_2.c(this, eventTime, decoderName, initializationDurationMs);
    }

    @Override
    public void j(a_2 eventTime, int streamVolume, int streamMusic) {
        k4.q_2.Y(this, eventTime, streamVolume, streamMusic);
    }

    @Override
    public void j0(a_2 eventTime, int reason) {
        k4.q_2.N(this, eventTime, reason);
    }

    @Override
    public void k(a_2 eventTime, boolean isPlaying) {
        k4.q_2.H(this, eventTime, isPlaying);
    }

    @Override
    public void k0(a_2 eventTime, int reason, e_2 decoderCounters) {
        k4.q_2.p(this, eventTime, reason, decoderCounters);
    }

    @Override
    public void l(a_2 eventTime, long seekBackIncrementMs) {
        k4.q_2.j(this, eventTime, seekBackIncrementMs);
    }

    @Override
    public void l0(a_2 eventTime, e_2 mediaMetadata) {
        k4.q_2.i0(this, eventTime, mediaMetadata);
    }

    @Override
    public void m(a_2 eventTime, e_2 deviceInfo) {
        k4.q_2.f(this, eventTime, deviceInfo);
    }

    @Override
    public void m0(a_2 eventTime, String decoderName) {
        k4.q_2.g0(this, eventTime, decoderName);
    }

    @Override
    public void n(a_2 eventTime, g0_2 trackGroups) {
        k4.q_2.h(this, eventTime, trackGroups);
    }

    @Override
    public void n0(a_2 eventTime) {
        k4.q_2.w(this, eventTime);
    }

    @Override
    public void o(a_2 eventTime, Exception error) {
        k4.q_2.k(this, eventTime, error);
    }

    @Override
    public void o0(a_2 eventTime, x0_2 state) {
        k4.q_2.M(this, eventTime, state);
    }

    @Override
    public void p(a_2 eventTime, g0_2 trackGroups) {
        k4.q_2.k0(this, eventTime, trackGroups);
    }

    @Override
    public void p0(a_2 eventTime, int repeatMode) {
        k4.q_2.Z(this, eventTime, repeatMode);
    }

    @Override
    public void q(a_2 eventTime, int reason) {
        k4.q_2.Q(this, eventTime, reason);
    }

    @Override
    public void q0(a_2 eventTime, d_2 decoderReuseEvaluation) {
        k4.q_2.a(this, eventTime, decoderReuseEvaluation);
    }

    @Override
    public void r(a_2 eventTime, q0_2 loadEventInfo, j_2 mediaLoadData) {
        k4.q_2.a0(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void s(a_2 eventTime, Exception drmSessionManagerError) {
        k4.q_2.d0(this, eventTime, drmSessionManagerError);
    }

    @Override
    public void t(a_2 eventTime, p_2 mediaLoadData) {
        k4.q_2.s(this, eventTime, mediaLoadData);
    }

    @Override
    public void u(a_2 eventTime, MediaMetadata mediaMetadata) {
        k4.q_2.J(this, eventTime, mediaMetadata);
    }

    @Override
    public void v(a_2 eventTime, PlayerControl.CommandSet availableCommands) {
        k4.q_2.m(this, eventTime, availableCommands);
    }

    @Override
    public void w(a_2 eventTime, boolean shuffleModeEnabled) {
        k4.q_2.C(this, eventTime, shuffleModeEnabled);
    }

    @Override
    public void x(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData) {
        k4.q_2.G(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void y(a_2 eventTime, boolean muted) {
        k4.q_2.W(this, eventTime, muted);
    }

    @Override
    public void z(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData) {
        k4.q_2.E(this, eventTime, loadEventInfo, mediaLoadData);
    }
}
