/*
 * Lets a Kotlin one-argument function serve wherever a raw Predicate is required.
 */
package ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

/**
 * Adapts a one-argument Kotlin function to a {@link Predicate}.
 */
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p) {
        // Throws when the wrapped function is null, checked again on every call.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The result is unboxed, so a null or non-Boolean return throws.
        return (boolean) function.invoke(p);
    }
}
