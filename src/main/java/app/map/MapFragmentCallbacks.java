/*
 * Forwards two fragment events to a MapFragment. A location permission result triggers
 * onLocationButtonClick when fine or coarse access was granted, and updateLocationButton
 * otherwise. A tap on the map clears the marker item.
 */
package app.map;

import android.Manifest;
import androidx.activity.result.ActivityResultCallback;

import com.app.microleasing.ui.fragment.offices.MapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

public final class MapFragmentCallbacks
  implements ActivityResultCallback<Map<String, Boolean>>, GoogleMap.OnMapClickListener
{
  public final MapFragment fragment;
  
  public MapFragmentCallbacks(MapFragment paramMapFragment)
  {
    fragment = paramMapFragment;
  }
  
  @Override
  public final void onActivityResult(Map<String, Boolean> paramMap)
  {
    Object paramObject = fragment;
    // A permission missing from the result map counts as denied, so either grant alone is enough.
    if (paramMap.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, Boolean.FALSE) || paramMap.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, Boolean.FALSE)) {
      ((MapFragment)paramObject).onLocationButtonClick();
    } else {
      ((MapFragment)paramObject).updateLocationButton();
    }
  }
  
  @Override
  public final void onMapClick(LatLng paramLatLng)
  {
    MapFragment localMapFragment = fragment;
    localMapFragment.setMarkerItem(null);
  }
}
