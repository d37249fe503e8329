/*
 * RecyclerView adapter for the song list screen. Each row shows a song's title, a 1-based number
 * and its artwork, and taps on the row or on the share icon go to SongClickHandler or
 * ShareSongListener. Unlike in SongAdapter, the song list and current index are static, so all
 * instances share them and each constructor call replaces the list for every instance. Each
 * instance still creates its own MusicPlayer.
 */
package app.songs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatebex.hindihorrorstories.MusicPlayer;
import com.quatebex.hindihorrorstories.R;
import com.squareup.picasso.Picasso;

import model.Song;

import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongListViewHolder> {

    public static class SongListViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;
        public ImageView artView;
        public LinearLayout container;
        public ImageView shareView;

        public SongListViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.songTitle);
            container=view.findViewById(R.id.LinearlayoutItem);
            numberView=view.findViewById(R.id.songNo);
            artView = view.findViewById(R.id.song_art);
            shareView = view.findViewById(R.id.shareSong);
        }
    }


    public final Context context;
    /**
     * Static, so the list passed to the most recent constructor call is what getItemCount, binding
     * and the click handlers all read.
     */
    public static List<Song> songs;

    public MusicPlayer player;
    /**
     * Starts at 0 and is overwritten by SongClickHandler on each row tap.
     */
    public static int currentIndex=0;

    public SongListAdapter(Context context, List<Song> songs) {
        this.context = context;
        SongListAdapter.songs = songs;

        // Each adapter gets a fresh MusicPlayer; SongClickHandler still checks this field for null
        // before using it.
        player = new MusicPlayer();
    }


    @Override
    public SongListAdapter.SongListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.songlistitem, parent, false);
        return new SongListViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(SongListAdapter.SongListViewHolder holder, int position) {

        // This bound index is captured by both listeners below.
        int pos = holder.getAdapterPosition();

        holder.titleView.setText(songs.get(pos).title);
        holder.numberView.setText(String.valueOf(pos+1));
        Picasso.get().load(songs.get(pos).imageUrl)
                .placeholder(R.drawable.image_1)
                .into(holder.artView,null);
        holder.container.setOnClickListener(
                new SongClickHandler(this, pos));
        holder.shareView.setOnClickListener(
                new ShareSongListener(this, pos));

    }


    @Override
    public int getItemCount() {
        return songs.size();
    }
}
