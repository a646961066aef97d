// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the connection callback and the codes it reports.
package io.rong.imlib;

/**
 * Holds the types that RongIM.connect reports through.
 */
public final class RongIMClient {
    private RongIMClient() {
    }

    /**
     * Told how a connect attempt ended.
     */
    public abstract static class ConnectCallback {
        /** Connected; userId is the user the token belongs to. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /**
     * Why a connect attempt failed.
     */
    public enum ConnectionErrorCode {
        /** A connection already exists. */
        RC_CONNECTION_EXIST,
        /** The token is missing or not valid. */
        RC_CONN_TOKEN_INCORRECT
    }

    /**
     * Outcome of opening the local message store. The stand-in keeps no store, so it never
     * reports one.
     */
    public enum DatabaseOpenStatus {
    }
}
