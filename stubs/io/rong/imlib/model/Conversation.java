// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the conversation model, of which the app only uses the type.
package io.rong.imlib.model;

/**
 * A conversation with one target; only its type is used.
 */
public final class Conversation {
    private Conversation() {
    }

    /**
     * Only GROUP exists here; the real kit's ConversationType also has PRIVATE and more.
     */
    public enum ConversationType {
        GROUP
    }
}
