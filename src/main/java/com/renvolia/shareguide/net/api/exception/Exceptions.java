/*
 * Throws an IllegalArgumentException whose message is String.format applied to format and args.
 */
package com.renvolia.shareguide.net.api.exception;

public class Exceptions {

    /**
     * 非法参数异常
     */
    public static void illegalArgument(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
