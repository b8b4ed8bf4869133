// Stand-in for the Google Maps renderer (the maps module that play-services-maps loads from Google
// Play services), which can't run here. install() hands play-services-maps a creator of its own:
// the app's SupportMapFragment and GoogleMap then run their own code over plain delegates that keep
// each map's markers, camera and my-location layer as the app's calls leave them, so the app's map
// callbacks get a working GoogleMap and compute markers and camera moves from their data. No tiles
// are drawn. Only the delegate calls that the app's map calls lead to are answered.
package stubs;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class MapStandIn {
    /** One map handed to the app: its markers, camera and my-location layer as the app left them. */
    public static final class Map {
        public final List<LatLng> markers = new ArrayList<>();
        public LatLng target;
        public float zoom;
        public boolean myLocationEnabled;
        private zzan clickListener;

        /** A tap on the map at this point, as the user would make it. */
        public void click(LatLng point) throws Exception {
            clickListener.zzb(point);
        }
    }

    private static final List<Map> maps = new ArrayList<>();

    private MapStandIn() {
    }

    /** Makes play-services-maps use this stand-in; the maps made so far are forgotten. */
    public static void install() throws Exception {
        maps.clear();
        // play-services-maps keeps the maps module's creator here once it has loaded it.
        Field creator = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, proxy(zzf.class, (name, args) -> {
            switch (name) {
                case "zze": // CameraUpdateFactory's delegate: an update is its factory call, applied by move()
                    return proxy(ICameraUpdateFactoryDelegate.class, (update, values) -> ObjectWrapper.wrap(new Object[]{update, values}));
                case "zzf": return fragmentDelegate(); // a SupportMapFragment's delegate
                case "zzj": return proxy(zzi.class, (icon, values) -> ObjectWrapper.wrap(icon)); // BitmapDescriptorFactory's
                default: return null;
            }
        }));
    }

    /** The maps handed out, oldest first: one per map fragment the app created. */
    public static List<Map> maps() {
        return maps;
    }

    private static IMapFragmentDelegate fragmentDelegate() {
        Map map = new Map();
        maps.add(map);
        IGoogleMapDelegate mapDelegate = proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "moveCamera":
                case "animateCamera":
                    move(map, (Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                case "addMarker": map.markers.add(((MarkerOptions) args[0]).getPosition()); return null;
                case "clear": map.markers.clear(); return null;
                case "setMyLocationEnabled": map.myLocationEnabled = (Boolean) args[0]; return null;
                case "setOnMapClickListener": map.clickListener = (zzan) args[0]; return null;
                default: return null;
            }
        });
        return proxy(IMapFragmentDelegate.class, (name, args) -> {
            switch (name) {
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
                case "getMapAsync":
                    // Like the renderer, the map is handed over once the main thread gets to it.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            ((zzat) args[0]).zzb(mapDelegate);
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default: return null;
            }
        });
    }

    /** Applies a camera update: the factory call that made it and its arguments. */
    private static void move(Map map, Object[] update) {
        Object[] args = (Object[]) update[1];
        switch ((String) update[0]) {
            case "newLatLngZoom": map.target = (LatLng) args[0]; map.zoom = (Float) args[1]; break;
            case "zoomIn": map.zoom += 1; break;
            case "zoomOut": map.zoom -= 1; break;
            default: throw new UnsupportedOperationException((String) update[0]);
        }
    }

    interface Calls {
        Object call(String name, Object[] args) throws Exception;
    }

    /** The delegate interface answered by calls; the calls it leaves unanswered return 0 or null. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object result = calls.call(method.getName(), args == null ? new Object[0] : args);
            Class<?> returns = method.getReturnType();
            return result != null || !returns.isPrimitive() || returns == void.class ? result
                : returns == boolean.class ? (Object) false : (Object) 0;
        });
    }
}
