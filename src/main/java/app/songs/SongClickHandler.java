/*
 * One click listener serves rows of both adapters. The constructor that is used sets kind to 0 for
 * SongAdapter or 1 for SongListAdapter, and onClick casts owner back to that type and reads songs,
 * context and player from it. Kind 0 updates the main screen's title and plays the song in place.
 * Kind 1 records the index, plays that song and opens SongActivity.
 */
package app.songs;

import android.content.Intent;
import android.view.View;

import com.quatebex.hindihorrorstories.MusicPlayer;
import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SongActivity;

import playback.BasePlayer;

import model.Song;

public final class SongClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final int position;

    public SongClickHandler(SongAdapter adapter, int songIndex) {
        kind = 0;
        owner = adapter;
        position = songIndex;
    }

    public SongClickHandler(SongListAdapter parent, int songIndex) {
        kind = 1;
        owner = parent;
        position = songIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SongAdapter adapter = (SongAdapter) owner;
                int itemIndex = position;
                Song song=adapter.songs.get(itemIndex);
                // Updates the main screen's title view before playback starts; the adapter's context
                // is that MainActivity.
                ((MainActivity) adapter.context).songNameText.setText(song.title);
                adapter.player.playItem(song);
                return;
            }
            case 1: {
                SongListAdapter adapter = (SongListAdapter) owner;
                int currentIndex = position;
                // This writes the static currentIndex that all SongListAdapter instances share,
                // and the play call below reads it back.
                adapter.currentIndex = currentIndex;
                if (adapter.player!=null) {
                    MusicPlayer musicPlayer = adapter.player;
                    if (musicPlayer.createPlayer()!=null) {
                        ((BasePlayer) adapter.player.createPlayer()).isPlaying();
                    }
                }

                if (adapter.player!=null) {
                    adapter.player.playItem(adapter.songs.get(adapter.currentIndex));
                }
                // SongActivity is started after playItem, and the intent carries no extras.
                Intent i=new Intent(adapter.context, SongActivity.class);
                adapter.context.startActivity(i);
                return;
            }
        }
    }
}
