/*
 * Extends o6.e_2 around a GoogleMap.OnMapClickListener; GoogleMap.setOnMapClickListener creates
 * one and hands it to the map delegate.
 */
package app.map2;

public final class OnMapClickListenerAdapter extends o6.e_2 {
    public final GoogleMap.OnMapClickListener listener;

    public OnMapClickListenerAdapter(GoogleMap.OnMapClickListener onMapClickListener) {
        this.listener = onMapClickListener;
    }
}
