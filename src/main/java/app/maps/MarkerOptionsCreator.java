/*
 * Rebuilds a MarkerOptions from a Parcel. It reads tagged fields up to the end offset from s and
 * switches on the low 16 bits of each header. Ids 2 to 15 fill position, title, snippet, the icon
 * binder, the anchor, the flags, the rotation, the info-window anchor, alpha and zIndex. Unknown
 * ids go to r. Each field keeps its starting value unless its id appears, and the values go to the
 * constructor in one call after h.
 */
package app.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        IBinder iconBinder = null;
        LatLng position = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float infoWindowAnchorV = 0.0f;
        // Alpha starts at 1.0f rather than 0, so a record without id 14 gives alpha 1.0f.
        float alpha = 1.0f;
        float zIndex = 0.0f;
        String snippet = null;
        String title = null;
        boolean draggable = false;
        // Visible starts as false, so it ends as true only if id 9 is present and reads as true.
        boolean visible = false;
        boolean flat = false;
        // The info-window anchor U starts at 0.5f while its V starts at 0.0f. A record with
        // neither id 12 nor id 13 therefore gives (0.5f, 0.0f).
        float infoWindowAnchorU = 0.5f;
        float rotation = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    position = SafeParcelReader.c(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    snippet = SafeParcelReader.d(parcel, readInt);
                    break;
                case 5:
                    // The icon arrives as an IBinder from m and is passed on unchanged to the
                    // constructor.
                    iconBinder = SafeParcelReader.m(parcel, readInt);
                    break;
                case 6:
                    anchorU = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    anchorV = SafeParcelReader.k(parcel, readInt);
                    break;
                case 8:
                    draggable = SafeParcelReader.i(parcel, readInt);
                    break;
                case 9:
                    visible = SafeParcelReader.i(parcel, readInt);
                    break;
                case 10:
                    flat = SafeParcelReader.i(parcel, readInt);
                    break;
                case 11:
                    rotation = SafeParcelReader.k(parcel, readInt);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.k(parcel, readInt);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.k(parcel, readInt);
                    break;
                case 14:
                    alpha = SafeParcelReader.k(parcel, readInt);
                    break;
                case 15:
                    zIndex = SafeParcelReader.k(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // The arguments follow field id order 2 to 15, not the order the locals are declared in.
        return new MarkerOptions(position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }

}
