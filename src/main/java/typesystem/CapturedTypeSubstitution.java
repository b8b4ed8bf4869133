/*
 * Substitution that acts only on b_2 keys. Any other key yields null. Otherwise the key's b()
 * projection is returned as is, or rebuilt with OUT_VARIANCE over its b() type when d() holds.
 */
package typesystem;

import app.kotlin.internal.v;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import lb.b_2;

import yb.e0_2;
import yb.g0_2;
import yb.h0_2;
import yb.j0_2;

public final class CapturedTypeSubstitution extends g0_2 {
    @Override
    public final h0_2 g(e0_2 key) {
        v.o(key, "key");
        b_2 capturedKey = key instanceof b_2 ? (b_2) key : null;
        if (capturedKey == null) {
            return null;
        }
        // A star projection is replaced by an out-projection of its type
        if (capturedKey.b().d()) {
            return new j0_2(Variance.OUT_VARIANCE, capturedKey.b().b());
        }
        return capturedKey.b();
    }
}
