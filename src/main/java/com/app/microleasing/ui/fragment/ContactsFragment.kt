/*
 * Shows a map and a tabbed pager of office details, one tab per city, and keeps both on the same
 * city. officesByCityLiveData rebuilds the pager and its tabs. A fragment result carrying a city
 * index sets viewModel.selectedIndex, pushes that city's first location into locationsLiveData and
 * then moves the pager. The locationsLiveData observer centres the map and redraws the markers, so
 * map drawing depends on googleMap having been assigned.
 */
package com.app.microleasing.ui.fragment

import app.schedule.adapter.FragmentListAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentContactsBinding
import com.app.microleasing.ui.fragment.offices.OfficeDetailsFragment
import com.app.microleasing.ui.viewModel.ContactsViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation.ContactsMapReadyCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragment<ContactsViewModel>(R.layout.fragment_contacts) {

    val viewBinding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)
    override val viewModel: ContactsViewModel by viewModel()

    /**
     * Null until assigned from outside this class; every use is a safe call, so location updates
     * that arrive before then neither move nor mark anything.
     */
    var googleMap: GoogleMap? = null
    private var officeFragments = emptyList<Fragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, false, title = resources.getString(R.string.contact)) {
            popBackStack()
        }

        //connect map
        with(childFragmentManager) {
            // The cast throws if the layout has no SupportMapFragment with id mapView.
            val mapFragment = findFragmentById(R.id.mapView) as SupportMapFragment
            mapFragment.getMapAsync(ContactsMapReadyCallback(this@ContactsFragment))

            setFragmentResultListener("MAP_REQUEST_KEY") { _, bundle ->
                viewModel.selectedIndex = bundle.getInt("MAP_RESULT_KEY")
                // A city with no locations leaves the map where it is, though the pager below
                // still moves.
                viewModel.locationsForCity(viewModel.selectedIndex).firstOrNull()?.let { location ->
                    viewModel.locationsLiveData.value = location
                }
                // Posted to the pager's queue rather than called directly, so the page switch runs
                // after the current main-thread work finishes.
                viewBinding.officesVP.post(::showSelectedOffice)
            }
        }

        viewModel.officesByCityLiveData.observe(viewLifecycleOwner, Observer { offices ->
            officeFragments = offices.map { (cityName, _) ->
                OfficeDetailsFragment().apply {
                    arguments = bundleOf("city_name" to cityName)
                }
            }
            viewBinding.officesVP.adapter = FragmentListAdapter(this, officeFragments, 1)
            TabLayoutMediator(viewBinding.officeCityTL, viewBinding.officesVP) { tab, position ->
                tab.text = offices[position].first
            }.attach()

            val tabs = viewBinding.officeCityTL
            val tabCount = tabs.tabCount
            for (i in 0 until tabCount) {
                // The tab views sit inside the TabLayout's first child, so index i there is tab i.
                val tabView = (tabs.getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                // A right margin of 6 pixels separates the tabs; requestLayout makes the new
                // margin take effect.
                params.setMargins(0, 0, 6, 0)
                tabView.requestLayout()
            }
        })

        // Set up observer to zoom to the selected location and mark it
        viewModel.locationsLiveData.observe(viewLifecycleOwner, Observer { location ->
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(location, 15f)
            )
            // The previous city's markers go, and each office of the selected city gets one.
            googleMap?.clear()
            // Markers follow selectedIndex, not the emitted location, so after a map result the
            // camera sits on the city's first office while every office of that city is marked.
            viewModel.locationsForCity(viewModel.selectedIndex).forEach { office ->
                googleMap?.addMarker(MarkerOptions().apply {
                    position(office)
                    icon(BitmapDescriptorFactory.defaultMarker())
                })
            }
        })
    }

    private fun showSelectedOffice() {
        viewBinding.officesVP.setCurrentItem(viewModel.selectedIndex, true)
    }
}
