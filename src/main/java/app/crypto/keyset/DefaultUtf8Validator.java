package app.crypto.keyset;

/** Default implementation of a UTF-8 validator. */
public final class DefaultUtf8Validator extends Utf8Validator {
}
