package visibility;

import ma.j0_2;
import ma.k0_2;

/**
 * There is no a() override here, so ordering against other visibilities comes from k0_2.
 */
public final class ProtectedStaticVisibility extends k0_2 {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final k0_2 c() {
        return j0_2.g_2.c;
    }
}
