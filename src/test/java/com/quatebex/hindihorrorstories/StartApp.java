/*
 * Renders the main screen for inspection rather than asserting anything. It waits about a second
 * for covers, then lays the window out at 480 by 800. It prints the toolbar title, each attached
 * row, the story count and the state of the play-all button and bottom bar. NATIVE graphics mode
 * draws real pixels, so the PNG matches the screen.
 */
package com.quatebex.hindihorrorstories;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatebex.hindihorrorstories.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the story server, launches the app through its manifest,
 * lets the main screen settle, prints what it shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(activity);
        AppRun.row(activity, 0); // binds the rows, which asks Picasso for the covers
        // Twenty rounds of a 50 ms real sleep plus 50 ms of looper time let Picasso load the
        // covers and post them.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        // The layout decides which rows the RecyclerView attaches; only those are printed.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== " + activity.toolbar.getTitle() + " ==");
        RecyclerView list = activity.songList;
        // getChildCount counts attached row views only, so the total comes from activity.songs.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.songNo)).getText() + ". " + ((TextView) row.findViewById(R.id.songTitle)).getText());
        }
        System.out.println("stories loaded: " + activity.songs.size() + ", play-all enabled: " + activity.playAllButton.isEnabled()
                + ", bottom bar: " + (activity.bottomSongCard.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and the stream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }
}
