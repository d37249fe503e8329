/*
 * Click handler for a share icon in a SongListAdapter row. It builds a plain-text message from the
 * song title at the stored position plus the appLink resource, then opens the system chooser with
 * an ACTION_SEND intent.
 */
package app.songs;

import android.content.Intent;
import android.view.View;

import com.quatebex.hindihorrorstories.R;

public class ShareSongListener implements View.OnClickListener {

    public final SongListAdapter adapter;
    public final int position;

    public ShareSongListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter.songs field is SongListAdapter's static list, so the title comes from the
        // list most recently passed to any instance.
        String title=" Here's a Horror story for you.. "+ adapter.songs.get(position).title+" \n Listen for free in Horror Stories App  "+adapter.context.getString(R.string.appLink);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,title);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        adapter.context.startActivity(shareIntent);
    }
}
