/*
 * Moves the map camera straight to a given location at zoom 15, with no animation; it is callable
 * as a plain (Location) -> Unit function.
 */
package com.app.microleasing.ui.fragment.offices

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MoveCameraToLocation(
    private val fragment: MapFragment,
    private val map: GoogleMap,
) : (Location) -> Unit {
    override fun invoke(value: Location) {
        // moveCamera jumps immediately, and the zoom is fixed whatever the camera's current zoom
        // is.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(value.latitude, value.longitude),
                15f,
            )
        )
    }
}
