// Stand-in for ExoPlayer's DrmInitData: a Parcelable holding the scheme type.
package drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the scheme type; ExoPlayer's DrmInitData also parcels its scheme data.
 */
public final class DrmData implements Parcelable {
    public final String schemeType;

    public DrmData(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
    }

    public static final Creator<DrmData> CREATOR = new Creator<DrmData>() {
        @Override
        public DrmData createFromParcel(Parcel in) {
            return new DrmData(in.readString());
        }

        @Override
        public DrmData[] newArray(int size) {
            return new DrmData[size];
        }
    };
}
