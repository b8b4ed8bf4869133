package app.crypto.keyset;

import java.security.GeneralSecurityException;

import primitive.Primitive;

/** This abstract class wraps the aspects of the primitive factory. */
public abstract class PrimitiveFactoryBase {
  public final KeyFormat keyFormat;
  public final Class primitiveClass;

  /** @param keyFormat valid reference to a KeyFormat corresponding to the PrimitiveFactoryBase. */
  public PrimitiveFactoryBase(KeyFormat keyFormat) {
    this.keyFormat = keyFormat;
    // This is always PrimitiveSet.class, whatever keyFormat is.
    primitiveClass = PrimitiveSet.class;
  }

  public abstract Primitive getPrimitive(KeyMessage key)
      throws GeneralSecurityException;
}
