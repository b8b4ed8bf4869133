package app.map;

import com.app.microleasing.ui.fragment.offices.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

public final class MapFragmentCallbacks
  implements androidx.activity.result.a_2, n6.b_2.b_3
{
  public final MapFragment fragment;
  
  public MapFragmentCallbacks(MapFragment paramMapFragment)
  {
    fragment = paramMapFragment;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    Map paramMap = (Map)paramObject;
    paramObject = fragment;
    // Either the fine or the coarse grant is enough; a permission absent from the result map
    // counts as denied.
    if ((((Boolean)paramMap.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE)).booleanValue()) || (((Boolean)paramMap.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE)).booleanValue())) {
      ((MapFragment)paramObject).onLocationButtonClick();
    } else {
      ((MapFragment)paramObject).updateLocationButton();
    }
  }
  
  @Override
  public final void b(LatLng paramLatLng)
  {
    MapFragment localMapFragment = fragment;
    // The LatLng is not read; any call clears the fragment's marker item.
    localMapFragment.markerItem = null;
  }
}
