/*
 * Rebuilds a LatLng from a Parcel by reading tagged fields up to the end offset from s. Id 2 sets
 * the latitude, id 3 sets the longitude and any other id goes to r. A coordinate that is absent
 * stays 0.0, so an empty record yields (0.0, 0.0).
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    // u gets the header and 8, the byte width of a double, before readDouble takes
                    // the value.
                    SafeParcelReader.u(parcel, readInt, 8);
                    longitude = parcel.readDouble();
                }
            } else {
                SafeParcelReader.u(parcel, readInt, 8);
                latitude = parcel.readDouble();
            }
        }
        SafeParcelReader.h(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
