/*
 * Extends o6.q_2 and only stores the GoogleMap.InfoWindowAdapter it is given, with no null check.
 */
package app.map2;

public final class InfoWindowAdapterAdapter extends o6.q_2 {
    public final GoogleMap.InfoWindowAdapter adapter;

    public InfoWindowAdapterAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        this.adapter = infoWindowAdapter;
    }
}
