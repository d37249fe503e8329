/*
 * Shows a playback screen for audio: onCreate inflates the layout, starts ad setup, gets a player
 * from a new MusicPlayer and binds it to a PlayerView whose controls are kept on screen. The
 * current item's title and artwork fill a text view and two images, and a looping rotation of the
 * round image follows playback. An anonymous listener attached at the end of onCreate updates
 * those views when positions change, when the playing flag flips, on one state callback and on one
 * error callback. Its other callbacks forward each event unchanged to static methods of k4.q_2.
 * onDestroy removes that listener and unbinds the player from the view.
 */
package com.quatebex.hindihorrorstories.activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsInitializer;

import com.quatebex.hindihorrorstories.MusicPlayer;
import com.quatebex.hindihorrorstories.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d6.q_2;

import de.hdodenhof.circleimageview.CircleImageView;

import j4.g0_2;
import j4.p1_2;
import j4.v0_2;
import j4.x0_2;

import java.io.IOException;

import k5.m_2;
import k5.p_2;
import k5.q0_2;

import l4.d_2;

import m4.i_2;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;
import playback.PlayerControl;

import ui.AdStatusListener;

import z5.j_2;

public class SongActivity extends AppCompatActivity {

	/**
	 * Assigned in onCreate and read by the listener's callbacks through the activity at call time,
	 * while the player those callbacks query is the local exoPlayer captured in onCreate.
	 */
	public TextView titleView;
	public PlayerView playerView;
	public ImageView artView;
	public CircleImageView circularArt;
	public MusicPlayer musicPlayer;
	/**
	 * Built in onCreate but not started there unless playback is already running; afterwards its
	 * started and paused state decides whether E starts or resumes it.
	 */
	public ObjectAnimator rotationAnimator;
	/**
	 * Held in a field so onDestroy can remove the exact instance that onCreate added.
	 */
	public k4.r_2 listener;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the ids looked up below; a missing id gives a null view and the
		// later calls on it would throw.
		setContentView(R.layout.activity_song);
		AdsInitializer.initialize(this, new AdStatusListener(this));
		// A new MusicPlayer on each onCreate; its createPlayer result is the only player this
		// screen binds.
		musicPlayer = new MusicPlayer();
		playerView = findViewById(R.id.video_view);
		circularArt = findViewById(R.id.songCircularArt);
		// Worked timing: 0 to 360 degrees over 10000 ms is 36 degrees per second, and RESTART
		// jumps back to 0 on each repeat instead of swinging back.
		rotationAnimator = ObjectAnimator.ofFloat(circularArt, "rotation", 0f, 360f);
		rotationAnimator.setDuration(10000);
		rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
		titleView = findViewById(R.id.songTitleTextView);
		playerView.setVisibility(View.VISIBLE);
		playerView.setUseController(true);
		playerView.setControllerAutoShow(true);
		// A timeout of 0 with hide-on-touch off keeps the controller up, since PlayerView does not
		// auto-hide for a non-positive timeout.
		playerView.setControllerShowTimeoutMs(0);
		playerView.setControllerHideOnTouch(false);
		playerView.setVisibility(View.VISIBLE);
		playerView.setPressed(true);
		// showController is called only when the controller is not already visible.
		if(!playerView.isControllerVisible()) {
			playerView.showController();
		}
		artView = findViewById(R.id.myImage);
		Player player = musicPlayer.createPlayer();
		// Binds the controller UI to this player; onDestroy clears it again.
		playerView.setPlayer(player);
		// The player from MusicPlayer must be a BasePlayer here and an ExoPlayerImpl further down; the casts fail
		// with ClassCastException otherwise.
		BasePlayer exoPlayer = (BasePlayer) player;
		// Assumes the player already holds a current item when the screen opens; the result is
		// used without a null check.
		MediaMetadata mediaMetadata = exoPlayer.getCurrentMediaItem().mediaMetadata;
		// Reads metadata from the current item before any listener is attached, so the first
		// screen matches whatever is already loaded; a missing title shows empty and a missing
		// artwork URI leaves the placeholder.
		titleView.setText(mediaMetadata.title);
		// The same artworkUri is loaded twice, once per image, each with the same placeholder; the
		// null callback means load success or failure is not observed.
		RequestCreator button = Picasso.get().load(mediaMetadata.artworkUri);
		button.placeholder(R.drawable.image_2);
		button.into(artView,null);

		RequestCreator button2 = Picasso.get().load(mediaMetadata.artworkUri);
		button2.placeholder(R.drawable.image_2);
		button2.into(circularArt,null);
		// String.valueOf writes "null" to the log when the artwork URI is absent.
		Log.d("url",String.valueOf(mediaMetadata.artworkUri));
		// Covers a player that is already playing before the listener exists, since the listener
		// only sees events after it is attached at the end of onCreate.
		if(exoPlayer.isPlaying()) {
			rotationAnimator.start();
		}

		// Only E, N, V and g0 carry screen logic; every other callback passes this listener and
		// its own arguments to a k4.q_2 static method, so changing behaviour for one event means
		// replacing its forward.
		listener = new k4.r_2() {
			@Override
			public void a(a_2 eventTime) {
				k4.q_2.t(this, eventTime);
			}

			@Override
			public void b(Player player, b_2 events) {
				k4.q_2.B(this, player, events);
			}

			@Override
			public void c(a_2 eventTime, Exception error) {
				k4.q_2.b(this, eventTime, error);
			}

			@Override
			public void d(a_2 eventTime, boolean playWhenReady, int reason) {
				k4.q_2.L(this, eventTime, playWhenReady, reason);
			}

			@Override
			public void e(a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
				k4.q_2.d(this, eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
			}

			@Override
			public void f(a_2 eventTime, int totalFramesDropped, long totalBytesLoaded) {
				k4.q_2.A(this, eventTime, totalFramesDropped, totalBytesLoaded);
			}

			@Override
			public void g(a_2 eventTime) {
				k4.q_2.V(this, eventTime);
			}

			@Override
			public void h(a_2 eventTime) {
				k4.q_2.u(this, eventTime);
			}

			@Override
			public void i(a_2 eventTime, m4.e_2 decoderCounters) {
				k4.q_2.h0(this, eventTime, decoderCounters);
			}

			@Override
			public void j(a_2 eventTime, int totalFramesDropped, int elapsedMs) {
				k4.q_2.Y(this, eventTime, totalFramesDropped, elapsedMs);
			}

			@Override
			public void k(a_2 eventTime, boolean isLoading) {
				k4.q_2.H(this, eventTime, isLoading);
			}

			@Override
			public void l(a_2 eventTime, long totalLoadTimeMs) {
				k4.q_2.j(this, eventTime, totalLoadTimeMs);
			}

			@Override
			public void m(a_2 eventTime, m4.e_2 decoderCounters) {
				k4.q_2.f(this, eventTime, decoderCounters);
			}

			@Override
			public void n(a_2 eventTime, g0_2 videoFormat) {
				k4.q_2.h(this, eventTime, videoFormat);
			}

			@Override
			public void o(a_2 eventTime, Exception error) {
				k4.q_2.k(this, eventTime, error);
			}

			@Override
			public void p(a_2 eventTime, g0_2 videoFormat) {
				k4.q_2.k0(this, eventTime, videoFormat);
			}

			@Override
			public void q(a_2 eventTime, int state) {
				k4.q_2.Q(this, eventTime, state);
			}

			@Override
			public void r(a_2 eventTime, q0_2 trackGroups, j_2 trackSelections) {
				k4.q_2.a0(this, eventTime, trackGroups, trackSelections);
			}

			@Override
			public void s(a_2 eventTime, Exception error) {
				k4.q_2.d0(this, eventTime, error);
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
			public void v(a_2 eventTime, PlayerControl.CommandSet eventFlags) {
				k4.q_2.m(this, eventTime, eventFlags);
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
			public void y(a_2 eventTime, boolean enabled) {
				k4.q_2.W(this, eventTime, enabled);
			}

			@Override
			public void z(a_2 eventTime, m_2 loadEventInfo, p_2 mediaLoadData) {
				k4.q_2.E(this, eventTime, loadEventInfo, mediaLoadData);
			}

			@Override
			public void A(a_2 eventTime, q_2 mediaMetadata) {
				k4.q_2.n0(this, eventTime, mediaMetadata);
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

			// Both checks run in order: an animator never started is started, and then isPaused is
			// false so resume is skipped; one that was started and later paused by g0 or V is only
			// resumed, keeping its angle instead of going back to 0 degrees.
			@Override
			public void E(a_2 eventTime, int playbackState) {
				// 3 is the ready state
				if (playbackState == 3 && exoPlayer.isPlaying()) {
					if (!rotationAnimator.isStarted())
						rotationAnimator.start();
					if (rotationAnimator.isPaused())
						rotationAnimator.resume();
				}
			}

			@Override
			public void F(a_2 eventTime, boolean isLoading) {
				k4.q_2.X(this, eventTime, isLoading);
			}

			@Override
			public void G(a_2 eventTime, long positionMs, int discontinuityReason) {
				k4.q_2.j0(this, eventTime, positionMs, discontinuityReason);
			}

			@Override
			public void H(a_2 eventTime, boolean playWhenReady, int playbackState) {
				k4.q_2.P(this, eventTime, playWhenReady, playbackState);
			}

			@Override
			public void I(a_2 eventTime, b5.a_2 trackGroups) {
				k4.q_2.K(this, eventTime, trackGroups);
			}

			@Override
			public void J(a_2 eventTime, int totalDropped, String stack, long exceptionTimestamp) {
				k4.q_2.q(this, eventTime, totalDropped, stack, exceptionTimestamp);
			}

			@Override
			public void K(a_2 eventTime) {
				k4.q_2.v(this, eventTime);
			}

			@Override
			public void L(a_2 eventTime, p1_2 videoSize) {
				k4.q_2.b0(this, eventTime, videoSize);
			}

			@Override
			public void M(a_2 eventTime, int id, long outputFrameCount, long encodedFrameCount) {
				k4.q_2.n(this, eventTime, id, outputFrameCount, encodedFrameCount);
			}

			// The != test compares the two position objects by reference, not by field values, so
			// any report with distinct objects refreshes the title, both images and the spin from
			// the item that is current now.
			@Override
			public void N(a_2 eventTime, PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int positionDiscontinuityReason) {
				if (oldPosition != newPosition) {
					// Read through the captured exoPlayer, not from the event arguments, so the
					// values shown are whatever the player reports as current when this callback
					// runs.
					MediaMetadata mediaMetadata = exoPlayer.getCurrentMediaItem().mediaMetadata;
					// Title and artwork URI may be absent on a new item: the title then shows empty
					// and the images keep the placeholder.
					try {
						titleView.setText(mediaMetadata.title);
						RequestCreator button = Picasso.get().load(mediaMetadata.artworkUri);
						button.placeholder(R.drawable.image_2);
						button.into(artView,null);

						RequestCreator button2 = Picasso.get().load(mediaMetadata.artworkUri);
						button2.placeholder(R.drawable.image_2);
						button2.into(circularArt,null);
						// Uses start rather than resume, without the isStarted and isPaused checks
						// that E applies; any exception in this block is printed and swallowed, so
						// the views can be left partly updated.
						rotationAnimator.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void O(a_2 eventTime, String name, long targetBufferBytesOld, long targetBufferBytesNew) {
				k4.q_2.f0(this, eventTime, name, targetBufferBytesOld, targetBufferBytesNew);
			}

			@Override
			public void P(a_2 eventTime, int state) {
				k4.q_2.T(this, eventTime, state);
			}

			@Override
			public void Q(a_2 eventTime) {
				k4.q_2.z(this, eventTime);
			}

			@Override
			public void R(a_2 eventTime, m4.e_2 decoderCounters) {
				k4.q_2.g(this, eventTime, decoderCounters);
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
			public void U(a_2 eventTime, int trackType, g0_2 format) {
				k4.q_2.r(this, eventTime, trackType, format);
			}

			// Shows a short toast and pauses the spin without touching the player; a later g0 call
			// reporting playing resumes the animator.
			@Override
			public void V(a_2 eventTime, v0_2 error) {
				Toast.makeText(SongActivity.this,"Error playing music, check internet connection",Toast.LENGTH_SHORT).show();
				rotationAnimator.pause();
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
			public void Y(a_2 eventTime, int state) {
				k4.q_2.x(this, eventTime, state);
			}

			@Override
			public void Z(a_2 eventTime, g0_2 videoFormat, i_2 decoderReuseEvaluation) {
				k4.q_2.i(this, eventTime, videoFormat, decoderReuseEvaluation);
			}

			@Override
			public void a0(a_2 eventTime, int id, long outputFrameCount, long encodedFrameCount) {
				k4.q_2.l(this, eventTime, id, outputFrameCount, encodedFrameCount);
			}

			@Override
			public void b0(a_2 eventTime, int state, m4.e_2 decoderCounters) {
				k4.q_2.o(this, eventTime, state, decoderCounters);
			}

			@Override
			public void c0(a_2 eventTime, String name) {
				k4.q_2.e(this, eventTime, name);
			}

			@Override
			public void d0(a_2 eventTime) {
				k4.q_2.O(this, eventTime);
			}

			@Override
			public void e0(a_2 eventTime, int pixelWidth, int pixelHeight, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
				k4.q_2.m0(this, eventTime, pixelWidth, pixelHeight, unappliedRotationDegrees, pixelWidthHeightRatio);
			}

			@Override
			public void f0(a_2 eventTime, g0_2 audioFormat, i_2 decoderReuseEvaluation) {
				k4.q_2.l0(this, eventTime, audioFormat, decoderReuseEvaluation);
			}

			// Pause and resume act on the animator unconditionally; resume on an animator that is
			// not paused has no effect, which is why E, not this callback, starts the spin the
			// first time.
			@Override
			public void g0(a_2 eventTime, boolean isPlaying) {
				if (!isPlaying)
					rotationAnimator.pause();
				else
					rotationAnimator.resume();
			}

			@Override
			public void h0(a_2 eventTime, Exception error) {
				k4.q_2.y(this, eventTime, error);
			}

			@Override
			public void i0(a_2 eventTime, String name, long timeMs) {
				k4.q_2.c(this, eventTime, name, timeMs);
			}

			@Override
			public void j0(a_2 eventTime, int reason) {
				k4.q_2.N(this, eventTime, reason);
			}

			@Override
			public void k0(a_2 eventTime, int trackType, m4.e_2 decoderCounters) {
				k4.q_2.p(this, eventTime, trackType, decoderCounters);
			}

			@Override
			public void l0(a_2 eventTime, m4.e_2 decoderCounters) {
				k4.q_2.i0(this, eventTime, decoderCounters);
			}

			@Override
			public void m0(a_2 eventTime, String name) {
				k4.q_2.g0(this, eventTime, name);
			}

			@Override
			public void n0(a_2 eventTime) {
				k4.q_2.w(this, eventTime);
			}

			@Override
			public void o0(a_2 eventTime, x0_2 playbackParameters) {
				k4.q_2.M(this, eventTime, playbackParameters);
			}

			@Override
			public void p0(a_2 eventTime, int state) {
				k4.q_2.Z(this, eventTime, state);
			}

			@Override
			public void q0(a_2 eventTime, d_2 cueGroup) {
				k4.q_2.a(this, eventTime, cueGroup);
			}
		};
		// The same player object is cast a second time, here only to reach addAnalyticsListener;
		// attaching last means the title, images and initial spin are set before any callback from
		// this listener can run.
		ExoPlayerImpl listenerPlayer= (ExoPlayerImpl) player;
		listenerPlayer.addAnalyticsListener(listener);
	}

	/**
	 * Adds nothing to the superclass; views and spin are driven by the listener, not refreshed on
	 * resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Ends the activity instead of the default back handling; onDestroy then takes the
		// listener off the player returned by MusicPlayer.
		finish();
	}

	@Override
	public void onDestroy() {
		// The player outlives this screen, so neither its listener nor the view may stay on it.
		((ExoPlayerImpl) playerView.getPlayer()).removeAnalyticsListener(listener);
		// Must follow the removal above: once the view is unbound, getPlayer returns null and the
		// listener removal would throw instead.
		playerView.setPlayer(null);
		super.onDestroy();
	}
}
