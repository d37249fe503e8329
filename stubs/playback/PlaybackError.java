// Stand-in for ExoPlayer's PlaybackException: what the player reports to onPlayerError.
package playback;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
