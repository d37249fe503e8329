// Stand-in for ExoPlayer's Player/ExoPlayer interface (the real player needs an audio device): the calls this app makes.
package playback;

import android.content.Context;

import java.util.List;

public interface Player extends PlayerControl {
    void setPlayWhenReady(boolean playWhenReady);

    void setMediaItems(List<MediaItem> items, boolean resetPosition);

    class Builder {
        private final Context context;
        private boolean handleAudioBecomingNoisy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handle) {
            handleAudioBecomingNoisy = handle;
            return this;
        }

        /**
         * Unlike ExoPlayer's builder, building twice does not throw here.
         */
        public Player build() {
            return new ExoPlayerImpl(context, handleAudioBecomingNoisy);
        }
    }
}
