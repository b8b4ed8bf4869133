/*
 * Extends o6.i_2 and stores a GoogleMap.OnMapLoadedListener, an interface with no methods, without
 * a null check.
 */
package app.map2;

public final class OnMapLoadedCallbackAdapter extends o6.i_2 {
    public final GoogleMap.OnMapLoadedListener callback;

    public OnMapLoadedCallbackAdapter(GoogleMap.OnMapLoadedListener onMapLoadedListener) {
        this.callback = onMapLoadedListener;
    }
}
