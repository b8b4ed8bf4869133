package app.navigation;

import com.app.microleasing.ui.fragment.ContactsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wires the contacts map once it is ready: it attaches the tab and click listeners, then hands the
 * map to the fragment.
 */
public final class ContactsMapReadyCallback implements OnMapReadyCallback {

    public final ContactsFragment fragment;

    public ContactsMapReadyCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        ContactsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.getViewBinding().officeCityTL
                .addOnTabSelectedListener(new ContactsTabListener(fragment));
        map.setOnMapClickListener(new ContactsMapListener(fragment, 0));
        // Assigned last, so the fragment sees the map only after both listeners are attached. If
        // an earlier step throws, googleMap keeps its previous value.
        fragment.setGoogleMap(map);
        // Offices that arrived before the map have had their city's tab selected already.
        TabLayout tabs = fragment.getViewBinding().officeCityTL;
        if (tabs.getTabCount() > 0) {
            new ContactsTabListener(fragment).onTabSelected(tabs.getTabAt(tabs.getSelectedTabPosition()));
        }
    }
}
