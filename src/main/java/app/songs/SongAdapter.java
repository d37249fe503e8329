/*
 * RecyclerView adapter that shows each Song as a numbered row with its title and artwork, and sets
 * two click handlers on each row. Tapping the row container hands the index to SongClickHandler,
 * which plays the song through the MusicPlayer given to the constructor. Tapping the share icon
 * runs ShareHorrorStoryListener. Both handlers read songs, context and player directly from this
 * adapter's public fields.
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

import playback.Player;

import model.Song;
import listener.SongEventListener;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {

    /**
     * Looks up the row's child views once by id, so binding only sets content and listeners.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;
        public ImageView artView;
        public LinearLayout container;
        public ImageView shareView;

        public SongViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.songTitle);
            container=view.findViewById(R.id.LinearlayoutItem);
            numberView=view.findViewById(R.id.songNo);
            artView = view.findViewById(R.id.song_art);
            shareView = view.findViewById(R.id.shareSong);
        }
    }


    public final Context context;
    public List<Song> songs;

    public MusicPlayer player;

    public SongAdapter(Context context, List<Song> songs, SongEventListener listener, MusicPlayer p) {
        this.context = context;
        this.songs = songs;
        this.player = p;
    }

    public Player getPlaybackState() {
        // Returns whatever player.createPlayer() yields; with a null player this throws a
        // NullPointerException.
        return player.createPlayer();
    }

    @Override
    public SongAdapter.SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout params.
        View rowItem = LayoutInflater.from(context).inflate(R.layout.songlistitem, parent, false);
        return new SongViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(SongAdapter.SongViewHolder holder, int position) {

        // Both listeners capture this index, so a later tap acts on the index the row had when it
        // was bound.
        int pos = holder.getAdapterPosition();

        Song song = songs.get(pos);

        String imageUrl = song.imageUrl;
        String title=song.title;


        holder.titleView.setText(title);
        // Row numbers are 1-based, so index 0 shows as 1.
        holder.numberView.setText(String.valueOf(pos+1));
        // The placeholder shows until the image loads; passing a null callback means there is no
        // success or error hook.
        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.image_1)
                .into(holder.artView,null);
        holder.container.setOnClickListener(
                new SongClickHandler(this, pos));

        holder.shareView.setOnClickListener(
                new ShareHorrorStoryListener(this, pos));
    }


        @Override
        public int getItemCount() {
            // The row count is read from the current songs list on each call.
            return songs.size();

    }
}
