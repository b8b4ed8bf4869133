/*
 * Extends o6.g_2 around one OnMapReadyCallback; FragmentMapDelegate.getMapAsync builds a new one
 * for each callback passed in.
 */
package app.map2;

public final class OnMapReadyCallbackAdapter extends o6.g_2 {
    public final OnMapReadyCallback callback;

    public OnMapReadyCallbackAdapter(OnMapReadyCallback onMapReadyCallback) {
        this.callback = onMapReadyCallback;
    }
}
