// Stand-in for ExoPlayer's Metadata: a Parcelable list of entries (kept as text here).
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataEntries implements Parcelable {
    public final String[] entries;

    public MetadataEntries(String... entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the entries as plain strings, while ExoPlayer's Metadata writes each entry as its
        // own Parcelable.
        dest.writeStringArray(entries);
    }

    public static final Creator<MetadataEntries> CREATOR = new Creator<MetadataEntries>() {
        @Override
        public MetadataEntries createFromParcel(Parcel in) {
            return new MetadataEntries(in.createStringArray());
        }

        @Override
        public MetadataEntries[] newArray(int size) {
            return new MetadataEntries[size];
        }
    };
}
