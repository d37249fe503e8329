// Stand-in for ExoPlayer's MediaMetadata: title, album title and artwork uri.
package playback;

import android.net.Uri;

/**
 * Unlike ExoPlayer's MediaMetadata, which compares field by field, this stub has no equals, so two
 * built values are equal only when they are the same instance.
 */
public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence albumTitle;
    public final Uri artworkUri;

    private MediaMetadata(Builder b) {
        title = b.title;
        albumTitle = b.albumTitle;
        artworkUri = b.artworkUri;
    }

    public Builder buildUpon() {
        return new Builder().setTitle(title).setAlbumTitle(albumTitle).setArtworkUri(artworkUri);
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence albumTitle;
        private Uri artworkUri;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setAlbumTitle(CharSequence albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }

        public Builder setArtworkUri(Uri artworkUri) {
            this.artworkUri = artworkUri;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
