/*
 * Builder seeded with the default KeyMaterialProto; the token constructor ignores its argument and
 * matches the no-argument one.
 */
package app.crypto.keyset;

public final class KeyMaterialBuilder extends GeneratedBuilder<KeyMaterialProto, KeyMaterialBuilder> implements MessageOrBuilder {
    public KeyMaterialBuilder() {
        super(KeyMaterialProto.getDefaultInstance());
    }

    public KeyMaterialBuilder(BuilderToken token) {
        super(KeyMaterialProto.getDefaultInstance());
    }
}
