/*
 * Callback that takes a GoogleMap; FragmentMapDelegate.getMapAsync passes it to the delegate
 * inside an OnMapReadyCallbackAdapter.
 */
package app.map2;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
