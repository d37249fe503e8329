/*
 * Launches MainActivity under Robolectric against a local story server and checks what the screen
 * shows: the toolbar and closed drawer, the list filled from the server, the empty list and toast
 * when the server is down, and the share intent of a row. Before each test the app's static player
 * state is cleared and the server started; launch then builds the activity and waits for the list
 * request to end.
 */
package com.quatebex.hindihorrorstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.quatebex.hindihorrorstories.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StoryServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // The player objects live in static fields, so without this reset one test would see the
        // player left behind by another.
        AppRun.reset();
        AppRun.startServer();
    }

    MainActivity launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() takes the activity through create, start and resume; settle then waits for the
        // spinner to disappear, which marks the end of the list request.
        AppRun.settle(activity);
        return activity;
    }

    @Test
    public void startsThroughTheManifestWithListToolbarAndDrawer() throws Exception {
        launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(activity.songList.getAdapter());
        assertEquals("Hindi Horror Stories", activity.toolbar.getTitle().toString());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void listFillsFromTheStoryServer() throws Exception {
        launch();
        assertEquals(4, activity.songs.size());
        assertEquals("Shamshan Ki Raat", activity.songs.get(1).title);
        // Story urls point at the local test server.
        assertTrue(activity.songs.get(1).url.startsWith("http://127.0.0.1:"));
        assertTrue(activity.playAllButton.isEnabled());
        assertEquals(View.GONE, activity.listLoadingBar.getVisibility());
        // Rows number their stories from one, so row index 1 shows "2".
        assertEquals("2", ((TextView) AppRun.row(activity, 1).findViewById(R.id.songNo)).getText().toString());
        assertEquals("Shamshan Ki Raat", ((TextView) AppRun.row(activity, 1).findViewById(R.id.songTitle)).getText().toString());
    }

    @Test
    public void serverDownLeavesTheListEmptyAndSaysSo() throws Exception {
        // With the server stopped the request fails, so the list stays empty and play-all stays
        // disabled.
        StoryServer.stop();
        launch();
        assertEquals(0, activity.songs.size());
        assertFalse(activity.playAllButton.isEnabled());
        assertEquals(View.GONE, activity.listLoadingBar.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("check internet connection"));
    }

    @Test
    public void shareIconOfRowTwoSendsItsTitleAndTheAppLink() throws Exception {
        launch();
        AppRun.row(activity, 1).findViewById(R.id.shareSong).performClick();
        // Sharing starts a chooser wrapping an ACTION_SEND intent whose text holds the story title
        // and the app link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Shamshan Ki Raat") && text.contains(activity.getString(R.string.appLink)));
    }
}
