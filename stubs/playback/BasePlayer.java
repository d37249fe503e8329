// Stand-in for ExoPlayer's BasePlayer: the playlist and playback state, with the getters derived from them.
package playback;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayer implements Player {
    protected final List<MediaItem> items = new ArrayList<>();
    protected int index;
    protected boolean playWhenReady;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    protected int state = 1;

    public boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    /** -1 when the current item is the last one. */
    public int getNextWindowIndex() {
        return index + 1 < items.size() ? index + 1 : -1;
    }

    public abstract void seekTo(int index, long positionMs);

    /** Inserts at index, clamped to the playlist size. */
    public abstract void addMediaItems(int index, List<MediaItem> newItems);
}
