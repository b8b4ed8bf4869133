/*
 * Completion listener whose kind picks the target. Kind 0 takes a location task for a MapFragment
 * and either stores the location in its view model or, lacking one, asks for a single fresh
 * update. Any other kind cancels a ScheduledFuture once the task completes.
 */
package app.map;

import android.location.Location;
import android.os.Looper;

import com.app.microleasing.ui.fragment.offices.MapFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class LocationTaskCallback
  implements OnCompleteListener
{
  public final int kind;
  public final Object target;
  
  public LocationTaskCallback(Object paramObject, int paramInt)
  {
    kind = paramInt;
    target = paramObject;
  }
  
  @Override
  public final void onComplete(Task paramTask)
  {
    switch (kind)
    {
    case 0:
      {
        MapFragment fragment = (MapFragment)target;
        // A failed task is treated the same as one that found no last known location.
        Location location = paramTask.isSuccessful() ? (Location)paramTask.getResult() : null;
        // Without location permissions, a missing location is simply ignored.
        if (location == null) {
          if (fragment.hasLocationPermissions()) {
            // no last known location: register for one location update on the current looper
            LocationRequest.Builder builder = new LocationRequest.Builder(0);
            // A zero interval with at most one update means the callback is delivered once.
            builder.setMaxUpdates(1);
            LocationRequest request = builder.build();
            FusedLocationProviderClient client = fragment.getLocationClient();
            LocationCallback callback = fragment.getLocationCallback();
            // Registration is asynchronous, and this method does not wait for it before calling
            // onLocationButtonClick.
            client.requestLocationUpdates(request, callback, Looper.myLooper());
            fragment.onLocationButtonClick();
          }
        } else {
          fragment.getViewModel().setUserLocation(location);
        }
        return;
      }
    default:
      ((ScheduledFuture)target).cancel(false);
      return;
    }
  }
}
