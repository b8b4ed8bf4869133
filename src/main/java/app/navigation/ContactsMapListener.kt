/*
 * Turns a tap anywhere on the contacts map into navigation to the map screen, carrying the
 * selected city's locations and its index.
 */
package app.navigation

import androidx.navigation.fragment.findNavController
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.fragment.ContactsFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class ContactsMapListener(
    val fragment: BaseFragment<*>,
    val index: Int
) : GoogleMap.OnMapClickListener {


    override fun onMapClick(lng: LatLng) {
        // Throws ClassCastException unless the fragment is a ContactsFragment; the tapped position
        // lng plays no part in the result.
        val contacts = fragment as ContactsFragment
        val controller = contacts.findNavController()
        val locations = contacts.viewModel.locationsForCity(contacts.viewModel.selectedIndex).toTypedArray()
        controller.navigate(ContactsToMapDirections(locations, contacts.viewModel.selectedIndex))
    }
}
