package app.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * Click handler whose camera update depends on kind; the map animates to that update.
 */
public final class MapClickListener
  implements View.OnClickListener
{
  public final int kind;
  public final GoogleMap map;
  
  public MapClickListener(GoogleMap map, int kind)
  {
    this.kind = kind;
    this.map = map;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // kind 0 zooms in and the default kind zooms out
    CameraUpdate update;
    switch (kind)
    {
    case 0:
      update = CameraUpdateFactory.zoomIn();
      break;
    default:
      update = CameraUpdateFactory.zoomOut();
      break;
    }
    map.animateCamera(update);
  }
}
