package visibility;

import ma.j0_2;
import ma.k0_2;

public final class ProtectedAndPackageVisibility extends k0_2 {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final String b() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Integer a(k0_2 visibility) {
        // Equality is checked first, so comparing with itself yields 0 before the null case is
        // reached.
        if (this.equals(visibility)) {
            return 0;
        }
        // Not comparable with this visibility
        if (visibility == j0_2.b_2.c) {
            return null;
        }
        // Touches the visibilities holder so that it is initialized
        j0_2 constants = j0_2.a;
        return (visibility == j0_2.e_2.c || visibility == j0_2.f_2.c) ? Integer.valueOf(1) : Integer.valueOf(-1);
    }

    @Override
    public final k0_2 c() {
        return j0_2.g_2.c;
    }
}
