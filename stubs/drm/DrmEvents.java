// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher.
package drm;

import java.util.ArrayList;
import java.util.List;

public final class DrmEvents {
    public interface Listener {
        void onDrmKeysRestored();
    }

    public static final class Dispatcher {
        public final List<Listener> listeners = new ArrayList<>();

        /**
         * Calls each listener directly; ExoPlayer posts to each listener's Handler.
         */
        public void keysRestored() {
            for (Listener listener : listeners) {
                listener.onDrmKeysRestored();
            }
        }
    }
}
