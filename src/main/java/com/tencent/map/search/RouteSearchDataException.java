package com.tencent.map.search;

/**
 * Checked exception that RouteRequest.toByteArray throws when request parameters cannot be turned
 * into bytes.
 */
public class RouteSearchDataException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@code RouteSearchDataException} with the specified detail message.
     *
     * @param message
     *            The detail message.
     */
    public RouteSearchDataException(String message) {
        super(message);
    }
}
