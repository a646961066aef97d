// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): a message as shown in a conversation (the app only names the type).
package io.rong.imkit.model;

/**
 * A displayed chat message.
 */
public class UiMessage {
}
