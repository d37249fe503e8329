// Stand-in for ExoPlayer's PlaybackException under its short name: the same error the player gives onPlayerError.
package j4;

import playback.PlaybackError;

public final class v0_2 extends PlaybackError {
    public v0_2(String message) {
        super(message);
    }
}
