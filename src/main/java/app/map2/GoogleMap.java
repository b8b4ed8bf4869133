/*
 * Wraps an o6.b_2 map delegate and turns each public call into one delegate call: click listeners
 * go in wrapped as OnMapClickListenerAdapter, markers come back as p6.a_2 wrappers, camera moves
 * pass the c6.b_2 held by a CameraUpdate, and the projection is built once and cached. Every
 * RemoteException from the delegate is rethrown as the unchecked RuntimeRemoteException, so
 * callers need no checked-exception handling.
 */
package app.map2;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.t;

import java.util.HashMap;
import java.util.Objects;

public final class GoogleMap {
    public final o6.b_2 delegate;
    /**
     * Filled on the first successful getProjection call and reused after that.
     */
    public t projection;

    public GoogleMap(o6.b_2 mapDelegate) {
        new HashMap();
        Objects.requireNonNull(mapDelegate, "null reference");
        this.delegate = mapDelegate;
    }

    public final void setOnMapClickListener(final OnMapClickListener onMapClickListener) {
        try {
            // Keeps the catch valid where the delegate call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.G(new OnMapClickListenerAdapter(onMapClickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns null instead of a p6.a_2 when the delegate's R gives no marker delegate.
     */
    public final p6.a_2 addMarker(MarkerOptions markerOptions) {
        try {
            j6.a_2 markerDelegate = this.delegate.R(markerOptions);
            if (markerDelegate != null) {
                return new p6.a_2(markerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passes the held c6.b_2 to z; a null cameraUpdate fails with a NullPointerException, which
     * the catch does not convert.
     */
    public final void animateCamera(CameraUpdate cameraUpdate) {
        try {
            // Keeps the catch valid where the delegate call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.z(cameraUpdate.getUpdate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final t getProjection() {
        try {
            // Only the first successful call builds it; if k throws, projection stays null and the
            // next call tries again.
            if (this.projection == null) {
                this.projection = new t(this.delegate.k(), 22);
            }
            return this.projection;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Follows the same path as animateCamera, except that the update goes to C instead of z.
     */
    public final void moveCamera(CameraUpdate cameraUpdate) {
        try {
            // Keeps the catch valid where the delegate call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.C(cameraUpdate.getUpdate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /**
     * Declares no methods; OnMapLoadedCallbackAdapter only stores one.
     */
    public interface OnMapLoadedListener {
    }

    public interface InfoWindowAdapter {
        View getInfoContents(p6.a_2 markerWrapper);

        View getInfoWindow(p6.a_2 markerWrapper);
    }
}
