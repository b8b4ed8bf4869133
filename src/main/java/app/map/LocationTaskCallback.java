package app.map;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.k;

import com.app.microleasing.ui.fragment.offices.MapFragment;
import com.google.android.gms.location.LocationRequest;

import d9.h0_2;

import java.util.concurrent.ScheduledFuture;

import t6.g_2;

import u5.h_2;
import u5.j0_2;
import u5.k0_2;
import u5.l_2;
import u5.m0_2;
import u5.n0_2;
import u5.s0;

/**
 * Task completion callback; kind selects both the action and the type that target is cast to.
 */
public final class LocationTaskCallback
  implements t6.c
{
  public final int kind;
  public final Object target;
  
  public LocationTaskCallback(Object paramObject, int paramInt)
  {
    kind = paramInt;
    target = paramObject;
  }
  
  @Override
  public final void a(g_2 paramTask)
  {
    switch (kind)
    {
    case 0:
      {
        MapFragment fragment = (MapFragment)target;
        Location location = (Location)paramTask.m();
        // A null last location falls back to registering for updates, but only if the fragment may
        // request location; a known location goes straight to the view model.
        if (location == null) {
          if (fragment.canRequestLocation()) {
            // no last known location: register for location updates on the current looper
            LocationRequest.a_2 builder = new LocationRequest.a_2();
            builder.f = 1;
            LocationRequest request = builder.a();
            i6.c client = fragment.locationClient;
            m6.a_2 callback = fragment.locationCallback;
            Looper looper = Looper.myLooper();
            // Registration needs a looper; on a thread without one the check below throws "invalid
            // null looper".
            if (looper == null) {
              looper = Looper.myLooper();
              v5.j_2.i(looper, "invalid null looper");
            }
            String simpleName = m6.a_2.class.getSimpleName();
            // The callback is checked before the holder is built, so a missing callback fails
            // before anything is registered.
            v5.j_2.i(callback, "Listener must not be null");
            h_2 holder = new h_2<>(looper, callback, simpleName);
            i6.b_2 registration = new i6.b_2(client, holder);
            k register = new k(registration, request, 10);
            l_2 methods = new l_2<>();
            methods.a = register;
            methods.b = registration;
            methods.c = holder;
            methods.d = 2436;
            h_2.a_2 listenerKey = holder.c;
            v5.j_2.i(listenerKey, "Key must not be null");
            h_2 methodsHolder = methods.c;
            int methodKey = methods.d;
            m0_2 registerCall = new m0_2(methods, methodsHolder, methodKey);
            n0_2 unregisterCall = new n0_2(methods, listenerKey);
            v5.j_2.i(methodsHolder.c, "Listener has already been released.");
            u5.d_2 manager = client.h;
            t6.h_2 source = new t6.h_2<>();
            manager.g(source, methodKey, client);
            s0 task = new s0(new k0_2(registerCall, unregisterCall), source);
            Handler handler = manager.n;
            // Registration is queued to the manager's handler as a message, and this method does
            // not wait for it before calling onLocationButtonClick.
            handler.sendMessage(handler.obtainMessage(8, new j0_2(task, manager.i.get(), client)));
            fragment.onLocationButtonClick();
          }
        } else {
          fragment.getViewModel().updateLocation(location);
        }
        return;
      }
    case 1:
      h0_2.b((Intent)target);
      return;
    case 2:
      ((d9.j0_2.a_2)target).a();
      return;
    default:
      ((ScheduledFuture)target).cancel(false);
      return;
    }
  }
}
