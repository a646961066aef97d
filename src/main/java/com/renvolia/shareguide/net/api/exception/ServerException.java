/*
 * Unchecked exception holding just a message, so callers need no throws clause for it.
 */
package com.renvolia.shareguide.net.api.exception;

/**
 * 服务器错误
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
