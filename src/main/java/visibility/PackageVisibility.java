package visibility;

import ma.j0_2;
import ma.k0_2;

public final class PackageVisibility extends k0_2 {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final String b() {
        return "public/*package*/";
    }

    @Override
    public final Integer a(k0_2 visibility) {
        // Reference check: only this exact instance gives 0.
        if (this == visibility) {
            return 0;
        }
        // Touches the visibilities holder so that it is initialized
        j0_2 constants = j0_2.a;
        // These two rank above; any other visibility ranks below, so the result is never null.
        if (visibility == j0_2.e_2.c || visibility == j0_2.f_2.c) {
            return 1;
        }
        return -1;
    }

    @Override
    public final k0_2 c() {
        return j0_2.g_2.c;
    }
}
