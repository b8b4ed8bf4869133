package classname;

import com.bumptech.glide.g_2;

import fa.d_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameCache {
    public static final ConcurrentHashMap<d_2<?>, String> cache =
            new ConcurrentHashMap<>();

    // Returns the Java class name of the class reference, caching it per reference
    public static final String getJavaClassName(d_2<?> kClass) {
        // A null reference throws here, as the map rejects null keys.
        String name = cache.get(kClass);
        // Concurrent misses may each compute and put the name; the later put overwrites.
        if (name == null) {
            name = g_2.H(kClass).getName();
            cache.put(kClass, name);
        }
        return name;
    }

}
