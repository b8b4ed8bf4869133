/*
 * Pairs a Fragment with an o6.c delegate so that map-ready callbacks can be registered;
 * SupportMapLifecycleDelegate creates it once that delegate exists and replays its queued
 * callbacks through getMapAsync.
 */
package app.map2;

import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

public final class FragmentMapDelegate implements c6.c {
    public final o6.c delegate;
    public final Fragment fragment;

    /**
     * Only the fragment is checked for null; the delegate is stored as given.
     */
    public FragmentMapDelegate(Fragment fragment, o6.c mapFragmentDelegate) {
        this.delegate = mapFragmentDelegate;
        Objects.requireNonNull(fragment, "null reference");
        this.fragment = fragment;
    }

    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        try {
            // Keeps the catch valid where the delegate call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            // Each call wraps the callback in a fresh OnMapReadyCallbackAdapter before it reaches
            // B.
            this.delegate.B(new OnMapReadyCallbackAdapter(onMapReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
