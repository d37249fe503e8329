// Stand-in for ExoPlayer's player control view: three plain buttons, Play, Pause and Next, that drive
// the player PlayerView hands in; shown for a time (0 = until hidden).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import playback.BasePlayer;
import playback.Player;

public class PlayerControlView extends LinearLayout {
    private final Runnable hide = () -> setVisibility(GONE);
    private Player player;

    public PlayerControlView(Context context) {
        super(context);
        setVisibility(GONE);
        addButton("Play", () -> player.setPlayWhenReady(true));
        addButton("Pause", () -> player.setPlayWhenReady(false));
        // As the notification's "next": the next item of the playlist, nothing after the last one.
        addButton("Next", () -> {
            int next = ((BasePlayer) player).getNextWindowIndex();
            if (next != -1)
                ((BasePlayer) player).seekTo(next, -9223372036854775807L);
        });
    }

    private void addButton(String word, Runnable action) {
        Button button = new Button(getContext());
        button.setText(word);
        button.setOnClickListener(v -> {
            if (player != null)
                action.run();
        });
        addView(button);
    }

    void setPlayer(Player player) {
        this.player = player;
    }

    /** Whether the controls are on screen. */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show(int timeoutMs) {
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        if (timeoutMs > 0)
            postDelayed(hide, timeoutMs);
    }
}
