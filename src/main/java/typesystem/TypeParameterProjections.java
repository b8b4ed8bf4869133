/*
 * Immutable holder tying a type parameter to its in and out projections. The constructor passes
 * each argument with its name to v.o before storing it in a final field.
 */
package typesystem;

import app.kotlin.internal.v;

import ma.f0_2;

import yb.t;

public final class TypeParameterProjections {
    public final t inProjection;
    public final t outProjection;
    public final f0_2 typeParameter;

    public TypeParameterProjections(f0_2 typeParameter, t inProjection, t outProjection) {
        v.o(typeParameter, "typeParameter");
        v.o(inProjection, "inProjection");
        v.o(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
