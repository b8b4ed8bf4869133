package app.glide.transform;

import android.content.Context;

import b4.h_2;
import app.glide.resource.j_2;

import java.security.MessageDigest;

// Transformation that hands the resource back unchanged.
public final class NoOpTransformation<T> implements h_2<T> {
    /**
     * Holds no state, so one shared instance serves every type parameter.
     */
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    // Nothing to add to the cache key.
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final j_2<T> a(Context context, j_2<T> resource, int width, int height) {
        // Width and height are ignored, and the same resource object is returned.
        return resource;
    }
}
