// Stand-in for the device's fused location provider (Google Play services' location service behind
// LocationServices.getFusedLocationProviderClient), which can't run here. This Robolectric shadow of
// LocationServices, registered with @Config(shadows = LocationStandIn.class), hands the app a client
// that answers from the platform's GPS provider: the last known location, and the updates delivered
// to the app's LocationCallback on its looper. Tests set that location through Robolectric's
// LocationManager (setProviderEnabled, simulateLocation).
package stubs;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public final class LocationStandIn {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        LocationManager manager = activity.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
            FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[]{FusedLocationProviderClient.class},
            (self, method, args) -> {
                switch (method.getName()) {
                    case "getLastLocation":
                        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    case "requestLocationUpdates": // (request, callback, looper)
                        LocationCallback callback = (LocationCallback) args[1];
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, (Location location) ->
                            callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), (Looper) args[2]);
                        return Tasks.forResult(null);
                    default: throw new UnsupportedOperationException(method.getName());
                }
            });
    }
}
