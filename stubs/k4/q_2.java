// Stand-in for the no-op defaults of ExoPlayer's AnalyticsListener under its short name: where r_2 implementors forward.
package k4;

import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;
import playback.PlayerControl;

import java.io.IOException;

/**
 * Every method is empty and ignores its arguments, as ExoPlayer's AnalyticsListener defaults do,
 * but here they are static methods that take the listener first rather than defaults on the
 * interface.
 */
public final class q_2 {
    public static void t(r_2 l, r_2.a_2 eventTime) {
    }
    public static void B(r_2 l, Player player, r_2.b_2 events) {
    }
    public static void n0(r_2 l, r_2.a_2 eventTime, d6.q_2 metadata) {
    }
    public static void c0(r_2 l, r_2.a_2 eventTime, k5.p_2 mediaLoadData) {
    }
    public static void U(r_2 l, r_2.a_2 eventTime) {
    }
    public static void D(r_2 l, r_2.a_2 eventTime, k5.m_2 loadEventInfo, k5.p_2 mediaLoadData) {
    }
    public static void X(r_2 l, r_2.a_2 eventTime, boolean isLoading) {
    }
    public static void j0(r_2 l, r_2.a_2 eventTime, long positionMs, int windowIndex) {
    }
    public static void P(r_2 l, r_2.a_2 eventTime, boolean play, int reason) {
    }
    public static void K(r_2 l, r_2.a_2 eventTime, b5.a_2 cues) {
    }
    public static void q(r_2 l, r_2.a_2 eventTime, int totalDroppedFrames, String decoderName, long initializationDurationMs) {
    }
    public static void v(r_2 l, r_2.a_2 eventTime) {
    }
    public static void b0(r_2 l, r_2.a_2 eventTime, j4.p1_2 playbackParameters) {
    }
    public static void n(r_2 l, r_2.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }
    public static void R(r_2 l, r_2.a_2 eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason) {
    }
    public static void f0(r_2 l, r_2.a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs) {
    }
    public static void T(r_2 l, r_2.a_2 eventTime, int repeatMode) {
    }
    public static void z(r_2 l, r_2.a_2 eventTime) {
    }
    public static void g(r_2 l, r_2.a_2 eventTime, m4.e_2 audioAttributes) {
    }
    public static void S(r_2 l, r_2.a_2 eventTime, Object output, long renderTimeMs) {
    }
    public static void I(r_2 l, r_2.a_2 eventTime, MediaItem mediaItem, int reason) {
    }
    public static void r(r_2 l, r_2.a_2 eventTime, int trackType, j4.g0_2 trackGroups) {
    }
    public static void e0(r_2 l, r_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }
    public static void F(r_2 l, r_2.a_2 eventTime, k5.m_2 loadEventInfo, k5.p_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }
    public static void x(r_2 l, r_2.a_2 eventTime, int audioSessionId) {
    }
    public static void i(r_2 l, r_2.a_2 eventTime, j4.g0_2 trackGroups, m4.i_2 trackSelections) {
    }
    public static void l(r_2 l, r_2.a_2 eventTime, int droppedFrames, long elapsedMs, long bytes) {
    }
    public static void o(r_2 l, r_2.a_2 eventTime, int volumeLevel, m4.e_2 audioAttributes) {
    }
    public static void b(r_2 l, r_2.a_2 eventTime, Exception audioSinkError) {
    }
    public static void e(r_2 l, r_2.a_2 eventTime, String decoderName) {
    }
    public static void L(r_2 l, r_2.a_2 eventTime, boolean play, int playbackState) {
    }
    public static void O(r_2 l, r_2.a_2 eventTime) {
    }
    public static void d(r_2 l, r_2.a_2 eventTime, String decoderName, long totalVideoInitializationDurationMs, long totalAudioInitializationDurationMs) {
    }
    public static void m0(r_2 l, r_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
    public static void A(r_2 l, r_2.a_2 eventTime, int totalDroppedFrames, long totalVideoFrameProcessingOffsetUs) {
    }
    public static void l0(r_2 l, r_2.a_2 eventTime, j4.g0_2 trackGroups, m4.i_2 trackSelections) {
    }
    public static void V(r_2 l, r_2.a_2 eventTime) {
    }
    public static void u(r_2 l, r_2.a_2 eventTime) {
    }
    public static void y(r_2 l, r_2.a_2 eventTime, Exception decoderInitializationException) {
    }
    public static void h0(r_2 l, r_2.a_2 eventTime, m4.e_2 deviceInfo) {
    }
    public static void c(r_2 l, r_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }
    public static void Y(r_2 l, r_2.a_2 eventTime, int streamVolume, int streamMusic) {
    }
    public static void N(r_2 l, r_2.a_2 eventTime, int reason) {
    }
    public static void H(r_2 l, r_2.a_2 eventTime, boolean isPlaying) {
    }
    public static void p(r_2 l, r_2.a_2 eventTime, int reason, m4.e_2 decoderCounters) {
    }
    public static void j(r_2 l, r_2.a_2 eventTime, long seekBackIncrementMs) {
    }
    public static void i0(r_2 l, r_2.a_2 eventTime, m4.e_2 mediaMetadata) {
    }
    public static void f(r_2 l, r_2.a_2 eventTime, m4.e_2 deviceInfo) {
    }
    public static void g0(r_2 l, r_2.a_2 eventTime, String decoderName) {
    }
    public static void h(r_2 l, r_2.a_2 eventTime, j4.g0_2 trackGroups) {
    }
    public static void w(r_2 l, r_2.a_2 eventTime) {
    }
    public static void k(r_2 l, r_2.a_2 eventTime, Exception error) {
    }
    public static void M(r_2 l, r_2.a_2 eventTime, j4.x0_2 state) {
    }
    public static void k0(r_2 l, r_2.a_2 eventTime, j4.g0_2 trackGroups) {
    }
    public static void Z(r_2 l, r_2.a_2 eventTime, int repeatMode) {
    }
    public static void Q(r_2 l, r_2.a_2 eventTime, int reason) {
    }
    public static void a(r_2 l, r_2.a_2 eventTime, l4.d_2 decoderReuseEvaluation) {
    }
    public static void a0(r_2 l, r_2.a_2 eventTime, k5.q0_2 loadEventInfo, z5.j_2 mediaLoadData) {
    }
    public static void d0(r_2 l, r_2.a_2 eventTime, Exception drmSessionManagerError) {
    }
    public static void s(r_2 l, r_2.a_2 eventTime, k5.p_2 mediaLoadData) {
    }
    public static void J(r_2 l, r_2.a_2 eventTime, MediaMetadata mediaMetadata) {
    }
    public static void m(r_2 l, r_2.a_2 eventTime, PlayerControl.CommandSet availableCommands) {
    }
    public static void C(r_2 l, r_2.a_2 eventTime, boolean shuffleModeEnabled) {
    }
    public static void G(r_2 l, r_2.a_2 eventTime, k5.m_2 loadEventInfo, k5.p_2 mediaLoadData) {
    }
    public static void W(r_2 l, r_2.a_2 eventTime, boolean muted) {
    }
    public static void E(r_2 l, r_2.a_2 eventTime, k5.m_2 loadEventInfo, k5.p_2 mediaLoadData) {
    }
}
