package com.app.microleasing.ui.fragment.offices;

import android.os.RemoteException;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.map.MapClickListener;
import app.map.MapFragmentCallbacks;
import app.map.QuestionnaireCallbacks;
import app.ui.changes.DispatchClickListener;
import app.ui.event.CallbackObserver;

import com.bumptech.glide.f_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.t;

import kotlin.collections.ArraysKt___ArraysKt;

import app.map2.b_2;
import app.map2.c;

import o6.d_2;

import r7.e_2;

/**
 * Configures a ready map: camera, controls, markers and listeners. The map is stored on the
 * fragment only at the end.
 */
public final class MapReadyCallback implements c {

    public final MapFragment fragment;
    public final LatLng location;

    public MapReadyCallback(MapFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void a(b_2 googleMap) {
        MapFragment fragment = this.fragment;
        LatLng latLng = this.location;
        // The camera moves only when a location was supplied; otherwise the initial position is
        // kept.
        if (latLng != null) {
            googleMap.d(e_2.x0(latLng, 11.5f));
        }
        // The my-location layer is enabled only when permission is granted and location services
        // are on.
        boolean myLocationEnabled = fragment.hasLocationPermissions() && fragment.isLocationEnabled();
        // Remote map failures are rethrown unchecked, so setup stops at the first failing call.
        try {
            googleMap.a.H(myLocationEnabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        t uiSettings = googleMap.c();
        try {
            ((d_2) uiSettings.k).M();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings = googleMap.c();
        try {
            ((d_2) uiSettings.k).j();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Draw markers
        LatLng[] markersLatLngs = fragment.getArgs().getCoordinates();
        // Adds one marker per coordinate from the arguments, and an empty array adds none. Each
        // marker gets its own LatLng copy.
        for (LatLng markerLatLng : ArraysKt___ArraysKt.w1(markersLatLngs)) {
            MarkerOptions newMarker = new MarkerOptions();
            newMarker.j = new LatLng(markerLatLng.j, markerLatLng.k);
            newMarker.m = f_2.F();
            newMarker.t = 1.9f;
            newMarker.u = 0.7f;

            googleMap.a(newMarker);
        }

        // The map buttons are wired only here, so they have no listener until the map is ready.
        fragment.getViewBinding().zoomInButton.setOnClickListener(
                new MapClickListener(googleMap, 0)
        );

        fragment.getViewBinding().zoomOutButton.setOnClickListener(
                new MapClickListener(googleMap, 1)
        );

        fragment.getViewBinding().locateButton.setOnClickListener(
                new DispatchClickListener(fragment, 6)
        );

        QuestionnaireCallbacks loadedCallback = new QuestionnaireCallbacks(fragment, googleMap, 0);
        try {
            googleMap.a.I(new n6.d_2(loadedCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        googleMap.e(new MapFragmentCallbacks(fragment));

        LiveData questionnaireSavedLiveData = fragment.getViewModel().liveData;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        MapFragment$onViewCreated$2$1$3 onChanged = new MapFragment$onViewCreated$2$1$3(fragment, googleMap);
        // Bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        questionnaireSavedLiveData.observe(lifecycleOwner, new CallbackObserver(onChanged, 8));

        // fragment.map stays unset until every step above has run. An exception above leaves it
        // unset.
        fragment.map = googleMap;
    }
}
