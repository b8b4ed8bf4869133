package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

        @Override
        public final Object[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.s(parcel);
            int versionCode = 0;
            long expirationTimeSecs = 0L;
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            Uri photoUrl = null;
            String serverAuthCode = null;
            String obfuscatedId = null;
            ArrayList grantedScopes = null;
            String givenName = null;
            String familyName = null;
            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch((char)header) {
                    case '\u0001':
                        versionCode = SafeParcelReader.n(parcel, header);
                        break;
                    case '\u0002':
                        id = SafeParcelReader.d(parcel, header);
                        break;
                    case '\u0003':
                        idToken = SafeParcelReader.d(parcel, header);
                        break;
                    case '\u0004':
                        email = SafeParcelReader.d(parcel, header);
                        break;
                    case '\u0005':
                        displayName = SafeParcelReader.d(parcel, header);
                        break;
                    case '\u0006':
                        photoUrl = SafeParcelReader.c(parcel, header, Uri.CREATOR);
                        break;
                    case '\u0007':
                        serverAuthCode = SafeParcelReader.d(parcel, header);
                        break;
                    case '\b':
                        expirationTimeSecs = SafeParcelReader.o(parcel, header);
                        break;
                    case '\t':
                        obfuscatedId = SafeParcelReader.d(parcel, header);
                        break;
                    case '\n':
                        grantedScopes = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                        break;
                    case '\u000b':
                        givenName = SafeParcelReader.d(parcel, header);
                        break;
                    case '\f':
                        familyName = SafeParcelReader.d(parcel, header);
                        break;
                    default:
                        SafeParcelReader.r(parcel, header);
                }
            }

            SafeParcelReader.h(parcel, end);
            return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedId, grantedScopes, givenName, familyName);
        }

}
