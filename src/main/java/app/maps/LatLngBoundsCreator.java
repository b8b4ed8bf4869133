/*
 * Rebuilds a LatLngBounds from a Parcel. It reads tagged fields up to the end offset from s: id 2
 * gives the southwest corner and id 3 the northeast, both through LatLng.CREATOR. Any other id is
 * passed to r. If a corner id never appears, that corner stays null when the constructor is
 * called.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The nested negative tests run the last else for id 2 and the inner else for id 3.
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    northeast = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
                }
            } else {
                southwest = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
