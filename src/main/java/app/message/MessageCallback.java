package app.message;

/**
 * The callback handed to a MessageSender; nothing in the app sends messages, so it has no members.
 */
public interface MessageCallback {
}
