package app.crypto.keyset;

/**
 * Base class of message builders.
 */
public abstract class MessageBuilder<MessageType extends com.google.android.gms.internal.firebase_auth_api.a_2<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
       implements MessageLite {
}
