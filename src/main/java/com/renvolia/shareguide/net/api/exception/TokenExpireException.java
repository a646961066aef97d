/*
 * Unchecked exception that holds only a message, so no throws clause is needed.
 */
package com.renvolia.shareguide.net.api.exception;

/**
 * token过期异常
 */
public class TokenExpireException extends RuntimeException {
    public TokenExpireException(String message) {
        super(message);
    }
}
