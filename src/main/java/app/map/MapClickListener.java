package app.map;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

/**
 * Click handler whose camera update depends on kind; map.a.C receives that update.
 */
public final class MapClickListener
  implements View.OnClickListener
{
  public final int kind;
  public final n6.b_2 map;
  
  public MapClickListener(n6.b_2 map, int kind)
  {
    this.kind = kind;
    this.map = map;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // kind 0 and the default kind take different camera updates from the factory
    c6.b_2 update;
    try
    {
      switch (kind)
      {
      case 0:
        update = r7.e_2.Z0().E();
        break;
      default:
        update = r7.e_2.Z0().v();
        break;
      }
      // A null update fails here, before the map is touched.
      Objects.requireNonNull(update, "null reference");
    }
    catch (RemoteException e)
    {
      // RemoteException is checked and onClick cannot declare it, so it is rethrown unchecked.
      throw new RuntimeRemoteException(e);
    }
    try
    {
      map.a.C(update);
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
}
