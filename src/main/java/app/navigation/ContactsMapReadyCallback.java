package app.navigation;

import android.os.RemoteException;

import com.app.microleasing.ui.fragment.ContactsFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.binding.TabPagerBinding;
import app.kotlin.internal.Checks;
import app.map2.MapInstance;
import app.map2.MapReadyCallback;
import app.mapcore.MapProjection;
import app.mapdelegate.ProjectionDelegate;
import app.reflect.DelegatedProperty;

import java.util.Objects;

/**
 * Wires the contacts map once it is ready: it refreshes the projection, attaches the tab and click
 * listeners, then hands the map to the fragment.
 */
public final class ContactsMapReadyCallback implements MapReadyCallback {

    public final ContactsFragment fragment;

    public ContactsMapReadyCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(MapInstance map) {
        ContactsFragment fragment = this.fragment;
        DelegatedProperty<Object>[] properties = ContactsFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");

        MapProjection projection = map.getProjection();
        // A null projection throws NullPointerException before anything else is wired.
        Objects.requireNonNull(projection);

        try {
            ((ProjectionDelegate) projection.delegate).update();
        } catch (RemoteException e) {
            // RemoteException is checked, so it is wrapped in an unchecked exception to keep the
            // onMapReady signature.
            throw new RuntimeRemoteException(e);
        }

        ((TabPagerBinding) fragment.viewBinding.getValue(fragment, ContactsFragment.propertyDelegates[0])).tabs
                .addOnTabSelectedListener(new ContactsTabListener(fragment));
        map.setOnMapClickListener(new ContactsMapListener(fragment, 0));
        // Assigned last, so the fragment sees the map only after both listeners are attached. If
        // an earlier step throws, googleMap keeps its previous value.
        fragment.googleMap = map;
    }
}
