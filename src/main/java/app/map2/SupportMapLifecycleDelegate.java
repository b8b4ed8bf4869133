/*
 * Connects a Fragment to the maps library once an Activity and a d.t delegate are both set:
 * initializeMap initializes MapsInitializer, gets an o6.c fragment delegate from m_2, hands the
 * d.t delegate a FragmentMapDelegate, and then sends each queued OnMapReadyCallback through it.
 */
package app.map2;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.t;

import java.util.ArrayList;

import o6.m_2;

public final class SupportMapLifecycleDelegate extends c6.a_2 {
    public Activity activity;
    public t delegate;
    public final Fragment fragment;
    /**
     * Holds callbacks waiting for the map delegate; initializeMap sends them on and then empties
     * the list.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    public SupportMapLifecycleDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void initializeMap() {
        // Runs only while the inherited field a is still null, and only after activity and
        // delegate have both been set.
        if (this.activity != null && this.delegate != null && this.a == null) {
            try {
                boolean initialized = MapsInitializer.a;
                synchronized (MapsInitializer.class) {
                    MapsInitializer.a(this.activity);
                }
                o6.c mapFragmentDelegate = m_2.a(this.activity).i(new c6.d_2(this.activity));
                // With no fragment delegate nothing is wired, and the queued callbacks stay in the
                // list for a later call.
                if (mapFragmentDelegate == null) {
                    return;
                }
                this.delegate.t(new FragmentMapDelegate(this.fragment, mapFragmentDelegate));
                // Hand over the callbacks queued before the map delegate existed
                for (OnMapReadyCallback onMapReadyCallback : (ArrayList<OnMapReadyCallback>) this.pendingCallbacks) {
                    ((FragmentMapDelegate) this.a).getMapAsync(onMapReadyCallback);
                }
                // Clearing after the loop keeps any queued callback from being sent a second time.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }
}
