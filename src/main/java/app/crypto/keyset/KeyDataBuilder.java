/*
 * Builds a KeyDataMessage starting from its default instance, and both constructors do the same,
 * ignoring the tag; each setter calls copyOnWrite, then changes the builder's instance through the
 * message's static helpers and returns the builder for chaining.
 */
package app.crypto.keyset;

import support.ConstructorTag;

public final class KeyDataBuilder extends GeneratedBuilder<KeyDataMessage, KeyDataBuilder> implements MessageOrBuilder {
    public KeyDataBuilder() {
        super(KeyDataMessage.getDefaultInstance());
    }

    public KeyDataBuilder(ConstructorTag tag) {
        super(KeyDataMessage.getDefaultInstance());
    }

    public final KeyDataBuilder clearKeyData() {
        copyOnWrite();
        KeyDataMessage.clearKeyData((KeyDataMessage)instance);
        return this;
    }

    public final KeyDataBuilder setKeyData(KeyParams params) {
        copyOnWrite();
        KeyDataMessage.setKeyData((KeyDataMessage)instance, params);
        return this;
    }
}
