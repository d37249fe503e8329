// Stand-in for ExoPlayer's MediaMetadata (as the bundle reader sees it): title and artist.
package player;

public final class MediaInfo implements BundleCodable {
    public static final MediaInfo EMPTY = new MediaInfo(null, null);
    public static final BundleCodable.Factory<MediaInfo> CREATOR = b -> new MediaInfo(
            b.getCharSequence(Integer.toString(0, 36)), b.getCharSequence(Integer.toString(1, 36)));
    public final CharSequence title;
    public final CharSequence artist;

    public MediaInfo(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
