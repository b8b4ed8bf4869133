package app.map2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        byte field2 = -1;
        byte field3 = -1;
        byte field6 = -1;
        CameraPosition cameraPosition = null;
        byte field7 = -1;
        byte field8 = -1;
        byte field9 = -1;
        byte field10 = -1;
        byte field11 = -1;
        byte field12 = -1;
        byte field14 = -1;
        byte field15 = -1;
        byte field19 = -1;
        Float field16 = null;
        Float field17 = null;
        LatLngBounds latLngBounds = null;
        Integer field20 = null;
        String field21 = null;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0002':
                    field2 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.n(parcel, header);
                    break;
                case '\u0005':
                    cameraPosition = (CameraPosition) SafeParcelReader.c(parcel, header, CameraPosition.CREATOR);
                    break;
                case '\u0006':
                    field6 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0007':
                    field7 = SafeParcelReader.j(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.j(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.j(parcel, header);
                    break;
                case '\n':
                    field10 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u000b':
                    field11 = SafeParcelReader.j(parcel, header);
                    break;
                case '\f':
                    field12 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0010':
                    field16 = SafeParcelReader.l(parcel, header);
                    break;
                case '\u000e':
                    field14 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u000f':
                    field15 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0011':
                    field17 = SafeParcelReader.l(parcel, header);
                    break;
                case '\u0012':
                    latLngBounds = (LatLngBounds) SafeParcelReader.c(parcel, header, LatLngBounds.CREATOR);
                    break;
                case '\u0013':
                    field19 = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0014': {
                    // An empty field means no value
                    int size = SafeParcelReader.q(parcel, header);
                    if (size == 0) {
                        field20 = null;
                        break;
                    }
                    SafeParcelReader.t(parcel, size, 4);
                    field20 = parcel.readInt();
                    break;
                }
                case '\u0015':
                    field21 = SafeParcelReader.d(parcel, header);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, latLngBounds, field19, field20, field21);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
