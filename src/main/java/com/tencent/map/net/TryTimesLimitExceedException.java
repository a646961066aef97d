/*
 * Unchecked error that NetTask posts to onError once all attempts end without a result.
 */
package com.tencent.map.net;

public class TryTimesLimitExceedException extends RuntimeException {
    public TryTimesLimitExceedException(String str) {
        super(str);
    }
}
