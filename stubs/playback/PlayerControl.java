// Stand-in for ExoPlayer's Player interface types that the listeners name (position info, command set).
package playback;

public interface PlayerControl {
    /** Where playback stood: item index and position in it. */
    final class Position {
        public final int index;
        public final long positionMs;

        public Position(int index, long positionMs) {
            this.index = index;
            this.positionMs = positionMs;
        }
    }

    /** The commands a player offers; the app never reads them. */
    final class CommandSet {
    }
}
