/*
 * Declares one send operation that takes a context and reports through a MessageCallback.
 */
package app.sender;

import android.content.Context;

import app.message.MessageCallback;

public abstract interface MessageSender {
    public void send(Context context, MessageCallback messageCallback);
}
