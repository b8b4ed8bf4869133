/*
 * Shows a list of coordinates on a Google map hosted in a child SupportMapFragment, and
 * immediately hands the caller back the position it was opened with as a fragment result. On view
 * creation it asks for the map asynchronously and then requests both location permissions. When
 * the permission dialog closes, updateLocationButton re-reads permission and provider state and
 * sets the location button and the map's my-location layer to match. Location batches delivered to
 * locationCallback are passed to the view model one location at a time.
 */
package com.app.microleasing.ui.fragment.offices

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.FragmentMapBinding
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.viewModel.MapViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import app.map.MapFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BaseFragment<MapViewModel>(R.layout.fragment_map) {

    override val viewModel: MapViewModel by viewModel()
    val viewBinding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)
    private val navArgsLazy = navArgs<MapFragmentArgs>()
    val args get() = navArgsLazy.value

    /**
     * Stays null until something assigns it, so updateLocationButton can change the button before
     * the map exists and simply skips the map.
     */
    var map: GoogleMap? = null
    var locationClient: FusedLocationProviderClient? = null
    var markerItem: Marker? = null

    /**
     * Both entries must be granted for hasLocationPermissions to be true; coarse alone is not
     * enough.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix of each batch is forwarded, and an empty batch is ignored.
            locationResult.locations.lastOrNull()?.let { viewModel.setUserLocation(it) }
        }
    }

    @SuppressLint("MissingPermission")
    fun onLocationButtonClick() {
        // When permission is missing or GPS and network are both off, the user is sent to the
        // system location settings instead.
        if (isLocationEnabled()) {
            updateLocationButton()
        } else {
            ContextCompat.startActivity(requireContext(), Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
        }
    }

    /**
     * Has three outcomes: no permission hides the button but keeps its space (INVISIBLE);
     * permission with providers off removes it (GONE); permission with a provider on shows it and
     * turns on the my-location layer.
     */
    fun updateLocationButton() {
        if (hasLocationPermissions()) {
            map?.isMyLocationEnabled = isLocationEnabled()
            viewBinding.btnUserLocation.visibility = if (isLocationEnabled()) View.VISIBLE else View.GONE
        } else {
            viewBinding.btnUserLocation.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = resources.getString(R.string.contact)
        setupToolbar(true, false, title) {
            popBackStack()
        }
        // The result is set as soon as the view is created, so a listener gets args.position even
        // if the user just goes back.
        setFragmentResult("MAP_REQUEST_KEY", bundleOf("MAP_RESULT_KEY" to args.position))

        // first() throws if coordinates is empty; the camera opens on this point, and every point
        // gets a marker.
        val coordinates = args.coordinates.toList().first()
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val mapView = childFragmentManager.findFragmentById(R.id.google_map_view) as SupportMapFragment
        // The adapter is installed before the map callback runs, so any markers it adds already
        // use the custom info window.
        mapView.getMapAsync { googleMap ->
            googleMap.setInfoWindowAdapter(MarkerInfoAdapter())
            MapReadyCallback(this, coordinates).onMapReady(googleMap)
        }
        // The grant map passed to this callback is ignored; updateLocationButton reads the current
        // state again. The request is made each time the view is created.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            updateLocationButton()
        }.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Check if instance has permissions
     */
    fun hasLocationPermissions(): Boolean = locationPermissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The check short-circuits, so LocationManager is queried only once both permissions are
     * granted, and either GPS or network counts as enabled.
     */
    fun isLocationEnabled() = hasLocationPermissions() && requireContext().run {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    inner class MarkerInfoAdapter : GoogleMap.InfoWindowAdapter {
        /**
         * Inflated once per adapter, so every marker shows the same view. Because getInfoWindow
         * returns it, the map never falls back to getInfoContents.
         */
        private val markerView = layoutInflater.inflate(R.layout.map_marker, null)

        override fun getInfoContents(marker: Marker): View = markerView

        override fun getInfoWindow(marker: Marker): View = markerView
    }
}
