/*
 * Rebuilds a CameraPosition from a Parcel. It reads tagged fields until the data position reaches
 * the offset returned by s, then builds the object with one constructor call. Ids 2 to 5 fill
 * target, zoom, tilt and bearing, and any other id is handed to r. A field that never appears
 * keeps its starting value: a null target or 0.0f.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        float zoom = 0.0f;
        LatLng target = null;
        float bearing = 0.0f;
        float tilt = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the field. The full header is still passed
            // to each reader call.
            char c = (char) readInt;
            if (c == 2) {
                target = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
            } else if (c == 3) {
                zoom = SafeParcelReader.k(parcel, readInt);
            } else if (c == 4) {
                tilt = SafeParcelReader.k(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                // This branch runs only when c equals 5, so it holds the bearing.
                bearing = SafeParcelReader.k(parcel, readInt);
            }
        }
        // h is called once with the same end offset, after the loop has stopped.
        SafeParcelReader.h(parcel, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
