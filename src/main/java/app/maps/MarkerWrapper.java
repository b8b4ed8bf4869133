/*
 * Wraps a delegate and forwards equals and hashCode to it. Two wrappers compare by what the
 * delegate reports, not by identity. A RemoteException from either call is rethrown as the
 * unchecked RuntimeRemoteException, so the Object method signatures still hold.
 */
package app.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

public final class MarkerWrapper {
    public final j6.a_2 delegate;

    public MarkerWrapper(j6.a_2 delegate) {
        super();
        // A null delegate fails here with a NullPointerException whose message is "null
        // reference".
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument, or any non-wrapper, fails the instanceof test and returns false before
        // any remote call.
        if (!(other instanceof MarkerWrapper)) {
            return false;
        } else {
            try {
                // The result is whatever P returns for this delegate and the other one.
                return this.delegate.P(((MarkerWrapper)other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.Q();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
