/*
 * Unchecked exception that carries only a message, so throwing methods need not declare it.
 */
package com.renvolia.shareguide.net.api.exception;

/**
 * 服务器错误警告异常
 */
public class ServerAlertException extends RuntimeException {
    public ServerAlertException(String message) {
        super(message);
    }
}
