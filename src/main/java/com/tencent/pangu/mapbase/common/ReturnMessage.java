/*
 * Pairs a public int error code with a public message text, defaulting to 0 and "ok". equals and
 * hashCode use both fields from API 19 on and fall back to identity below that.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class ReturnMessage {
    public int errorCode;
    public String message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            ReturnMessage cmpObj = (ReturnMessage) obj;
            return errorCode == cmpObj.errorCode && Objects.equals(message, cmpObj.message);
        }
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Example: the defaults hash to (31 * 1 + 0) * 31 + "ok".hashCode(), that is 961 +
            // 3548 = 4509.
            return Objects.hash(errorCode, message);
        }
    }

    {
        // The initializer runs before either constructor body, so the no-argument form yields 0
        // and "ok". The two-argument form then overwrites both fields, even with a null message.
        errorCode = 0;
        message = "ok";
    }

    public ReturnMessage() {}

    public ReturnMessage(final int errorCode, final String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
