package model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One story of the list: title, audio url, album, image url, and the image as the artwork Uri of
 * the player's items. Parcelable, so the list can travel in an Intent.
 */
public class Song implements Parcelable {
    public String title;
    public String url;
    public String album;
    public String imageUrl;
    /**
     * artwork is not written to the parcel. The constructor rebuilds it from imageUrl, so the two
     * stay in step after unparcelling.
     */
    public Uri artwork;

    public Song(String title, String url, String album, String imageUrl) {
        this.title = title;
        this.url = url;
        this.album = album;
        this.imageUrl = imageUrl;
        // A null imageUrl gives a null artwork instead of parsing it.
        this.artwork = imageUrl == null ? null : Uri.parse(imageUrl);
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            // The read order must match writeToParcel: title, url, album, imageUrl.
            return new Song(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(album);
        dest.writeString(imageUrl);
    }
}
