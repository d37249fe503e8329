/*
 * Tests of the music service that MainActivity starts. Robolectric only records the activity's
 * service start, so setup takes that intent and builds MusicPlayer from it. Tests play a story
 * from the list, then deliver the exact intents behind the notification's buttons. Results are
 * read from the static MusicPlayer.player and from the notification posted under id 2.
 */
package com.quatebex.hindihorrorstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quatebex.hindihorrorstories.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import playback.ExoPlayerImpl;

/** Issue 4, job 5: the service MainActivity starts, its notification and the notification's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerServiceTest {
    MainActivity activity;
    ServiceController<MusicPlayer> service;
    /**
     * This is the start id of the first command. press() raises it before each later command so
     * every delivery gets a new id.
     */
    int starts = 1;

    @Before
    public void start() throws Exception {
        AppRun.reset();
        AppRun.startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(activity);
        // The activity's startService is only recorded, so the intent is taken and checked here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicPlayer.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MusicPlayer.class, started).create().startCommand(0, starts);
    }

    static ExoPlayerImpl player() {
        return (ExoPlayerImpl) MusicPlayer.player;
    }

    static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(2);
    }

    static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    void play(int row) {
        // Clicking a row starts playback, and idling lets the player prepare and begin.
        AppRun.row(activity, row).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent a button of the posted notification sends to the service. */
    static Intent button(String name) {
        // Buttons are matched by their visible title, such as "Pause", "Play" or "Next".
        for (Notification.Action action : posted().actions)
            if (action.title.toString().equals(name))
                return shadowOf(action.actionIntent).getSavedIntent();
        throw new AssertionError("no button " + name);
    }

    void press(String name) {
        // The button's intent goes through the controller to onStartCommand, as the system would
        // deliver it.
        service.withIntent(button(name)).startCommand(0, ++starts);
    }

    @Test
    public void notificationButtonsPauseResumeAndSkipToTheNextStory() {
        Notification first = posted();
        assertEquals(activity.getString(R.string.app_name), title(first));
        assertEquals("Playing Horror Stories", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Three buttons are present before any story has been played.
        assertEquals(3, first.actions.length);
        play(1);
        press("Pause");
        assertFalse(player().getPlayWhenReady());
        press("Play");
        assertTrue(player().isPlaying());
        press("Next");
        // Idling after the skip lets the next item get ready before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
        assertEquals("Purani Haveli Ka Raaz", player().getCurrentMediaItem().mediaMetadata.title.toString());
        assertEquals("Purani Haveli Ka Raaz", title(posted()));
    }

    @Test
    public void nextAtTheLastStoryStaysThereAndNamesItInTheNotification() {
        play(1);
        // Index 4 is the last item of the five-item queue built from row 1, so Next has nowhere to
        // go.
        player().seekTo(4, 0);
        ShadowLooper.idleMainLooper();
        press("Next");
        assertEquals(-1, player().getNextWindowIndex());
        assertEquals("Chudail Ka Saaya", title(posted()));
    }

    @Test
    public void pauseWhileStillBufferingIsIgnored() {
        AppRun.row(activity, 1).performClick();
        // Running one task at a time stops exactly at buffering (state 2), before the player is
        // ready.
        while (player().getPlaybackState() != 2)
            shadowOf(Looper.getMainLooper()).runOneTask();
        // Delivered before the looper runs the pending load (the controller would run it first).
        service.get().onStartCommand(button("Pause"), 0, ++starts);
        // A pause that arrives while buffering leaves playWhenReady on, and playback starts once
        // loading ends.
        assertTrue(player().getPlayWhenReady());
        ShadowLooper.idleMainLooper();
        assertTrue(player().isPlaying());
    }
}
