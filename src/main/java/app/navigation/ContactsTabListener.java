/*
 * Keeps the contacts view model in step with the city tabs: selecting a tab stores its position as
 * the selected city and publishes that city's first location, while unselecting and reselecting do
 * nothing.
 */
package app.navigation;

import com.app.microleasing.ui.fragment.ContactsFragment;
import com.app.microleasing.ui.viewModel.ContactsViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsTabListener implements TabLayout.OnTabSelectedListener {

    public final ContactsFragment fragment;

    public ContactsTabListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        ContactsViewModel viewModel = this.fragment.getViewModel();
        viewModel.selectedIndex = (tab.getPosition());
        LatLng location = CollectionsKt.firstOrNull(viewModel.locationsForCity(viewModel.selectedIndex));

        // A city with no locations leaves the published location unchanged, so observers keep the
        // previous city's point.
        if (location != null) {
            viewModel.locations.setValue(location);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
