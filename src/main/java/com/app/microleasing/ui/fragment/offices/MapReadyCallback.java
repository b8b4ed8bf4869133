/*
 * Sets up a Google map once it is ready. It centres the map on an optional starting point, sets
 * the my-location layer from permission and location state, and draws a default marker for each
 * coordinate in the fragment's arguments. It then wires the zoom, user-location and map-click
 * handlers. Finally it observes the view model's location through the view lifecycle owner and
 * stores the map on the fragment.
 */
package com.app.microleasing.ui.fragment.offices;

import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.map.LocationTaskCallback;
import app.map.MapClickListener;
import app.map.MapFragmentCallbacks;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.collections.ArraysKt;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final MapFragment fragment;
    public final LatLng location;

    public MapReadyCallback(MapFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment fragment = this.fragment;
        LatLng latLng = this.location;
        if (latLng != null) {
            // With a null starting point the camera keeps its default position; otherwise it jumps
            // to that point at zoom 11.5 without animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.5f));
        }
        // The layer needs both granted permission and enabled location; if either is false, the
        // layer is explicitly set off.
        boolean myLocationEnabled = fragment.hasLocationPermissions() && fragment.isLocationEnabled();
        googleMap.setMyLocationEnabled(myLocationEnabled);

        // Draw markers
        LatLng[] markersLatLngs = fragment.getArgs().getCoordinates();
        // Each coordinate gets its own marker. An empty array draws none, and equal coordinates
        // draw markers on the same spot.
        for (LatLng markerLatLng : ArraysKt.toList(markersLatLngs)) {
            MarkerOptions newMarker = new MarkerOptions();
            newMarker.position(new LatLng(markerLatLng.latitude, markerLatLng.longitude));
            newMarker.icon(BitmapDescriptorFactory.defaultMarker());
            // Anchor values are fractions of the marker image, where 1 is the right or bottom
            // edge. So u = 1.9 puts the point to the right of the image, and v = 0.7 puts it at
            // 70% of its height.
            newMarker.infoWindowAnchor(1.9f, 0.7f);

            googleMap.addMarker(newMarker);
        }

        // Both zoom buttons use the same listener class with this map, told apart by action code 0
        // or 1.
        fragment.getViewBinding().zoomInButton.setOnClickListener(
                new MapClickListener(googleMap, 0)
        );

        fragment.getViewBinding().zoomOutButton.setOnClickListener(
                new MapClickListener(googleMap, 1)
        );

        // Without location permission the click does nothing. The last known location is handled
        // by LocationTaskCallback once the task completes.
        fragment.getViewBinding().btnUserLocation.setOnClickListener(view -> {
            // Permission is checked again on every click rather than once at setup, so a later
            // grant or revoke takes effect.
            if (fragment.hasLocationPermissions()) {
                fragment.getLocationClient().getLastLocation().addOnCompleteListener(new LocationTaskCallback(fragment, 0));
            }
        });

        googleMap.setOnMapClickListener(new MapFragmentCallbacks(fragment));

        LiveData<Location> locationLiveData = fragment.getViewModel().getLocation();
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        // Each new location value goes to MoveCameraToLocation together with this map. Tying the
        // observer to the view lifecycle stops updates once the fragment's view is destroyed.
        MoveCameraToLocation onChanged = new MoveCameraToLocation(fragment, googleMap);
        locationLiveData.observe(lifecycleOwner, onChanged::invoke);

        // The map reaches the fragment last, after the markers, button listeners, map-click
        // listener and location observer are in place.
        fragment.setMap(googleMap);
    }
}
