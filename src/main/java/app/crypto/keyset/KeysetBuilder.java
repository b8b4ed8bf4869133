/*
 * Builder seeded with the default KeysetProto; the token constructor ignores its token, like the
 * other constructor.
 */
package app.crypto.keyset;

public final class KeysetBuilder extends GeneratedBuilder<KeysetProto, KeysetBuilder> implements MessageOrBuilder {
    public KeysetBuilder() {
        super(KeysetProto.getDefaultInstance());
    }

    public KeysetBuilder(BuilderToken token) {
        super(KeysetProto.getDefaultInstance());
    }
}
