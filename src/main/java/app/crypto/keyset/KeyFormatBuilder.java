/*
 * Builder seeded with the default KeyFormatProto; the token constructor ignores its argument and
 * matches the no-argument one.
 */
package app.crypto.keyset;

public final class KeyFormatBuilder extends GeneratedBuilder<KeyFormatProto, KeyFormatBuilder> implements MessageOrBuilder {
    public KeyFormatBuilder() {
        super(KeyFormatProto.getDefaultInstance());
    }

    public KeyFormatBuilder(BuilderToken token) {
        super(KeyFormatProto.getDefaultInstance());
    }
}
