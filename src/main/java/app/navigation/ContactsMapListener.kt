package app.navigation

import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.fragment.ContactsFragment
import com.google.android.gms.maps.model.LatLng

class ContactsMapListener(
    val fragment: BaseFragment,
    val index: Int
) : n6.b_2.b_3, SwipeRefreshLayout.h_2 {


    /**
     * Only the view model's selected position decides the destination, not the LatLng passed in.
     */
    override fun b(lng: LatLng) {
        val contacts = fragment as ContactsFragment
        val controller = contacts.findNavController()
        val locations = contacts.viewModel.getCoordinates(contacts.viewModel.selectedPosition).toTypedArray()
        controller.navigate(ContactsToMapAction(locations, contacts.viewModel.selectedPosition))
    }
}
