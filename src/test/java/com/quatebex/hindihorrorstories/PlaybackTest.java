/*
 * Robolectric tests of story playback. Each test plays a row or the play-all button, then compares
 * the shared static MusicPlayer.player with the main screen's bottom bar, the play-all icon,
 * toasts and the SongActivity story screen. The cases cover queue order, ads before the story
 * screen, missing titles, artwork or URLs, and activity recreation. Once ShadowChoreographer is
 * paused, step() is what moves frames. artworkLoaded() mixes real sleeps with looper steps so
 * Picasso's background loads reach the view.
 */
package com.quatebex.hindihorrorstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import interstitial.FullScreenAd;

import playback.ExoPlayerImpl;

/** Issue 4, jobs 1-4 and 6, and issue 9: playback from the main screen and the story screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * This is the toast text expected when a story cannot be played.
     */
    static final String ERROR = "Error playing music, check internet connection";
    /**
     * The controller is kept so a test can recreate the main screen.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        AppRun.reset();
        AppRun.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppRun.settle(activity);
    }

    static ExoPlayerImpl player() {
        return (ExoPlayerImpl) MusicPlayer.player;
    }

    static String title() {
        return player().getCurrentMediaItem().mediaMetadata.title.toString();
    }

    void play(int row) {
        AppRun.row(activity, row).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper 20 ms on, frames included (needed once the choreographer is paused). */
    static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static int icon(ImageView view) {
        // The shadow records the resource a drawable came from, so icons compare as R.drawable
        // ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits until Picasso has put a story image (64 px, the placeholders are 48 px) into the view. */
    static boolean artworkLoaded(ImageView view) throws InterruptedException {
        // The loop allows up to 100 rounds of a 50 ms real sleep plus 20 ms of looper time, about
        // five seconds, before giving up.
        for (int i = 0; i < 100; i++) {
            if (view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 64)
                return true;
            // The real sleep lets Picasso's worker threads finish, and the looper step then
            // delivers their result to the view.
            Thread.sleep(50);
            step();
        }
        return false;
    }

    @Test
    public void tappedStoryBuffersThenPlaysFirstWithTheWholeListAfterIt() throws Exception {
        AppRun.row(activity, 1).performClick();
        // The title is set at once on the tap, before the player has done anything.
        assertEquals("Shamshan Ki Raat", activity.songNameText.getText().toString());
        // Running one task at a time catches buffering (state 2), which a full idle would carry
        // the player past.
        while (player().getPlaybackState() != 2)
            shadowOf(Looper.getMainLooper()).runOneTask();
        // While buffering, the bottom card shows the loading bar and hides both the play and pause
        // buttons.
        assertEquals(View.VISIBLE, activity.bottomSongCard.getVisibility());
        assertEquals(View.VISIBLE, activity.songLoadingBar.getVisibility());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
        assertTrue(ShadowToast.showedToast("Loading your horror story.."));
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
        assertEquals(View.GONE, activity.songLoadingBar.getVisibility());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        assertEquals(R.drawable.exo_ic_pause_circle_filled, icon(activity.playAllButton));
        assertTrue(artworkLoaded(activity.songArtImage));
        StringBuilder order = new StringBuilder();
        // This walks the queue from index 0 until getNextWindowIndex returns -1. Tapping row 1
        // puts that story first, followed by the whole list in order, so Shamshan Ki Raat appears
        // twice.
        for (int i = 0; i >= 0; i = player().getNextWindowIndex()) {
            player().seekTo(i, 0);
            order.append(title()).append('|');
        }
        assertEquals("Shamshan Ki Raat|Purani Haveli Ka Raaz|Shamshan Ki Raat|Andheri Gufa|Chudail Ka Saaya|", order.toString());
    }

    @Test
    public void bottomBarPauseAndPlayButtons() {
        play(0);
        activity.pauseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
        // The play-all icon follows the player: a play icon while paused and a pause icon while
        // playing.
        assertEquals(R.drawable.exo_ic_play_circle_filled, icon(activity.playAllButton));
        activity.playButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        assertEquals(R.drawable.exo_ic_pause_circle_filled, icon(activity.playAllButton));
    }

    @Test
    public void playAllFirstPlaysARandomStoryAndAsksForARatingThenToggles() {
        // The first press picks a random story, so only its match with the bottom bar's title is
        // checked.
        activity.playAllButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
        assertEquals(title(), activity.songNameText.getText().toString());
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // The second and third presses only toggle pause and play.
        activity.playAllButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(player().getPlayWhenReady());
        assertEquals(R.drawable.exo_ic_play_circle_filled, icon(activity.playAllButton));
        activity.playAllButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
        // The same dialog is still the latest one, so later presses did not ask for a rating
        // again.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bottomCardShowsTheLoadedAdThenOpensTheStoryScreenAndAtOnceWithoutAd() {
        play(0);
        // The ad is saved for reuse below, after the activity has dropped it.
        FullScreenAd ad = activity.interstitialAd;
        activity.bottomSongCard.performClick();
        // With an ad loaded, the click starts nothing at first. The story screen starts only after
        // the looper runs, and by then the activity holds no ad.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(SongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.interstitialAd);
        activity.bottomSongCard.performClick();
        // With no ad, the story screen opens at once, without idling.
        assertEquals(SongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An ad that fails to show (this one was shown already) still opens the story screen.
        activity.interstitialAd = ad;
        activity.bottomSongCard.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storyScreenFollowsThePlayerAndClosesOnBack() throws Exception {
        // This clears the URL of row 0's story, the second item in the queue built from row 1, so
        // skipping to it makes playback fail.
        activity.songs.get(0).url = null;
        play(1);
        // On a device the disc turns for ever; Robolectric would run it to its end at once when the looper idles.
        ShadowChoreographer.setPaused(true);
        // The screen is built without an intent and takes its story from the shared player.
        ActivityController<SongActivity> screen = Robolectric.buildActivity(SongActivity.class).setup();
        SongActivity song = screen.get();
        assertEquals("Shamshan Ki Raat", song.titleView.getText().toString());
        assertTrue(artworkLoaded(song.artView));
        assertSame(MusicPlayer.player, song.playerView.getPlayer());
        assertTrue(song.playerView.isControllerVisible());
        assertTrue(song.rotationAnimator.isStarted());
        // The disc animation pauses and resumes with playWhenReady.
        player().setPlayWhenReady(false);
        assertTrue(song.rotationAnimator.isPaused());
        player().setPlayWhenReady(true);
        assertFalse(song.rotationAnimator.isPaused());
        player().seekTo(player().getNextWindowIndex(), 0);
        // One step is enough for the new item's title to reach the screen, even though that item
        // fails to play.
        step();
        assertEquals("Purani Haveli Ka Raaz", song.titleView.getText().toString());
        // Once ads are initialized, the story screen loads its banner.
        assertTrue(((com.google.android.gms.ads.AdView) song.findViewById(R.id.adView)).request != null);
        // The story screen's listener is the last one on the player, so its toast comes last.
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        song.onBackPressed();
        assertTrue(song.isFinishing());
        // Once closed, the screen no longer follows the player.
        screen.pause().stop().destroy();
        // The skip here goes to Shamshan Ki Raat, yet the old title must stay because the
        // destroyed screen no longer listens.
        player().seekTo(player().getNextWindowIndex(), 0);
        step();
        assertEquals("Purani Haveli Ka Raaz", song.titleView.getText().toString());
    }

    /** Taps the story screen's control button that carries the word. */
    static void tap(SongActivity song, String word) {
        // The first child of the player view is treated as the control bar. Every child of it is
        // cast to Button, so a child of any other type makes tap throw ClassCastException.
        android.view.ViewGroup controller = (android.view.ViewGroup) song.playerView.getChildAt(0);
        for (int i = 0; i < controller.getChildCount(); i++)
            if (word.equals(((android.widget.Button) controller.getChildAt(i)).getText().toString()))
                controller.getChildAt(i).performClick();
        step();
    }

    @Test
    public void storyScreenControlsPauseResumeAndSkipToTheNextStory() {
        play(1);
        activity.bottomSongCard.performClick();
        ShadowLooper.idleMainLooper();
        ShadowChoreographer.setPaused(true);
        // The screen is built from the intent the card started, as the app launched it.
        SongActivity song = Robolectric.buildActivity(SongActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        tap(song, "Pause");
        assertFalse(player().getPlayWhenReady());
        assertTrue(song.rotationAnimator.isPaused());
        tap(song, "Play");
        assertTrue(player().isPlaying());
        assertFalse(song.rotationAnimator.isPaused());
        tap(song, "Next");
        assertEquals("Purani Haveli Ka Raaz", song.titleView.getText().toString());
        // The main screen's bottom bar follows the skip as well.
        assertEquals("Purani Haveli Ka Raaz", activity.songNameText.getText().toString());
        assertTrue(player().isPlaying());
        // A pause holds through a skip: the next story waits for Play.
        tap(song, "Pause");
        tap(song, "Next");
        // The new story waits with playWhenReady off.
        assertFalse(player().getPlayWhenReady());
    }

    @Test
    public void storyWithoutTitleOrArtworkPlaysAndOpensTheStoryScreen() {
        // Row 1 loses its title and artwork but must still play.
        activity.songs.get(1).title = null;
        activity.songs.get(1).artwork = null;
        play(1);
        assertTrue(player().isPlaying());
        ShadowChoreographer.setPaused(true);
        SongActivity song = Robolectric.buildActivity(SongActivity.class).setup().get();
        // A null title shows as an empty string.
        assertEquals("", song.titleView.getText().toString());
    }

    @Test
    public void storyWithoutUrlReportsTheErrorWithoutCrashing() {
        // Row 2 has its URL cleared, so loading it must fail while the activity stays open.
        activity.songs.get(2).url = null;
        play(2);
        assertTrue(ShadowToast.showedToast("Check Internet Connection"));
        assertTrue(ShadowToast.showedToast(ERROR));
        assertFalse(player().isPlaying());
        assertFalse(activity.isFinishing());
        // Played again, it is reported once by each listener: loading, the player's error, the screen's error.
        ShadowToast.reset();
        play(2);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void recreatedMainScreenShowsThePlayersStoryPlayingOrPaused() {
        play(1);
        // recreate() gives a new activity, which must take its state from the player.
        activity = controller.recreate().get();
        assertEquals(View.VISIBLE, activity.bottomSongCard.getVisibility());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        assertEquals(R.drawable.exo_ic_pause_circle_filled, icon(activity.playAllButton));
        // The player is paused before the second recreate, so the new screen must show the play
        // button and the same story.
        player().setPlayWhenReady(false);
        activity = controller.recreate().get();
        assertEquals(View.VISIBLE, activity.bottomSongCard.getVisibility());
        assertEquals("Shamshan Ki Raat", activity.songNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
    }
}
