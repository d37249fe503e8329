package com.quatebex.hindihorrorstories;

import android.net.Uri;

import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StoryServer;

/** What Android and the outside world do around the app under Robolectric: server, provider, time. */
public final class AppRun {
    /** Starts the story server on the port of the app's storiesUrl setting, and Picasso's provider. */
    public static void startServer() throws Exception {
        // The port comes from the app's own storiesUrl, so server and app agree. The url must name
        // a port, or getPort returns -1.
        StoryServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.storiesUrl)).getPort());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Forgets the player and service objects that the app keeps in static fields between screens. */
    public static void reset() {
        // Static fields outlive the activity, so a player from an earlier test would otherwise
        // carry over into the next.
        MainActivity.musicPlayer = null;
        MusicPlayer.player = null;
    }

    /** Runs the main looper until the story list request has been answered (10 s at most). */
    public static void settle(MainActivity activity) throws InterruptedException {
        // 200 tries of 50 ms give the 10 s limit. The loop ends when the spinner leaves VISIBLE,
        // which both success and failure do. The sleep gives Volley's network thread time, and the
        // idle delivers its answer.
        for (int i = 0; i < 200 && activity.listLoadingBar.getVisibility() == android.view.View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs whatever the response handler posted.
        ShadowLooper.idleMainLooper();
    }

    /** Lays the main screen out at 480x800 (Robolectric draws no frames by itself) and returns a row of the story list. */
    public static android.view.View row(MainActivity activity, int index) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // Rows exist only after this layout; an index that was not laid out gives null.
        return activity.songList.getChildAt(index);
    }
}
