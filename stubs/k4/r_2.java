// Stand-in for ExoPlayer's AnalyticsListener under its short name: every callback the implementors override.
package k4;

import d6.q_2;
import j4.g0_2;
import j4.p1_2;
import j4.v0_2;
import j4.x0_2;
import k5.m_2;
import k5.p_2;
import k5.q0_2;
import l4.d_2;
import m4.e_2;
import m4.i_2;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;
import playback.PlayerControl;
import z5.j_2;

import java.io.IOException;

/**
 * Every callback is abstract, so implementors must define all of them; ExoPlayer's
 * AnalyticsListener gives each callback an empty default.
 */
public interface r_2 {
    /** When an event happened; nothing reads it. */
    final class a_2 {
    }

    /** The set of events in one batch; nothing reads it. */
    final class b_2 {
    }

    void a(a_2 eventTime);
    void b(Player player, b_2 events);
    void A(a_2 eventTime, q_2 metadata);
    void B(a_2 eventTime, p_2 mediaLoadData);
    void C(a_2 eventTime);
    void D(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData);
    void E(a_2 eventTime, int state);
    void F(a_2 eventTime, boolean isLoading);
    void G(a_2 eventTime, long positionMs, int windowIndex);
    void H(a_2 eventTime, boolean play, int reason);
    void I(a_2 eventTime, b5.a_2 cues);
    void J(a_2 eventTime, int totalDroppedFrames, String decoderName, long initializationDurationMs);
    void K(a_2 eventTime);
    void L(a_2 eventTime, p1_2 playbackParameters);
    void M(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);
    void N(a_2 eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason);
    void O(a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs);
    void P(a_2 eventTime, int repeatMode);
    void Q(a_2 eventTime);
    void R(a_2 eventTime, e_2 audioAttributes);
    void S(a_2 eventTime, Object output, long renderTimeMs);
    void T(a_2 eventTime, MediaItem mediaItem, int reason);
    void U(a_2 eventTime, int trackType, g0_2 trackGroups);
    void V(a_2 eventTime, v0_2 error);
    void W(a_2 eventTime, String decoderName, long initializationDurationMs);
    void X(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData, IOException error, boolean wasCanceled);
    void Y(a_2 eventTime, int audioSessionId);
    void Z(a_2 eventTime, g0_2 trackGroups, i_2 trackSelections);
    void a0(a_2 eventTime, int droppedFrames, long elapsedMs, long bytes);
    void b0(a_2 eventTime, int volumeLevel, e_2 audioAttributes);
    void c(a_2 eventTime, Exception audioSinkError);
    void c0(a_2 eventTime, String decoderName);
    void d(a_2 eventTime, boolean play, int playbackState);
    void d0(a_2 eventTime);
    void e(a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs);
    void e0(a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    void f(a_2 eventTime, int totalDroppedFrames, long totalVideoFrameProcessingOffsetUs);
    void f0(a_2 eventTime, g0_2 trackGroups, i_2 trackSelections);
    void g(a_2 eventTime);
    void g0(a_2 eventTime, boolean isLooping);
    void h(a_2 eventTime);
    void h0(a_2 eventTime, Exception decoderInitializationException);
    void i(a_2 eventTime, e_2 deviceInfo);
    void i0(a_2 eventTime, String decoderName, long initializationDurationMs);
    void j(a_2 eventTime, int streamVolume, int streamMusic);
    void j0(a_2 eventTime, int reason);
    void k(a_2 eventTime, boolean isPlaying);
    void k0(a_2 eventTime, int reason, e_2 decoderCounters);
    void l(a_2 eventTime, long seekBackIncrementMs);
    void l0(a_2 eventTime, e_2 mediaMetadata);
    void m(a_2 eventTime, e_2 deviceInfo);
    void m0(a_2 eventTime, String decoderName);
    void n(a_2 eventTime, g0_2 trackGroups);
    void n0(a_2 eventTime);
    void o(a_2 eventTime, Exception error);
    void o0(a_2 eventTime, x0_2 state);
    void p(a_2 eventTime, g0_2 trackGroups);
    void p0(a_2 eventTime, int repeatMode);
    void q(a_2 eventTime, int reason);
    void q0(a_2 eventTime, d_2 decoderReuseEvaluation);
    void r(a_2 eventTime, q0_2 loadEventInfo, j_2 mediaLoadData);
    void s(a_2 eventTime, Exception drmSessionManagerError);
    void t(a_2 eventTime, p_2 mediaLoadData);
    void u(a_2 eventTime, MediaMetadata mediaMetadata);
    void v(a_2 eventTime, PlayerControl.CommandSet availableCommands);
    void w(a_2 eventTime, boolean shuffleModeEnabled);
    void x(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData);
    void y(a_2 eventTime, boolean muted);
    void z(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData);
}
