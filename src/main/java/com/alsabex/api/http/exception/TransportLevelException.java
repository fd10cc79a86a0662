/*
 * Checked API exception carrying an int errorCode and an optional errorTitle. Every shorter
 * constructor delegates to the four-argument one and passes null for whatever it omits.
 */
package com.alsabex.api.http.exception;

public class TransportLevelException extends BaseApiException {

    public final int errorCode;
    public final String errorTitle;

    public TransportLevelException(int errorCode, String errorTitle) {
        this(errorCode, null, errorTitle, null);
    }

    public TransportLevelException(int errorCode, String message, String errorTitle) {
        this(errorCode, message, errorTitle, null);
    }

    public TransportLevelException(int errorCode, Exception cause) {
        this(errorCode, null, null, cause);
    }

    public TransportLevelException(int errorCode, String detailMessage, Exception cause) {
        this(errorCode, detailMessage, null, cause);
    }

    /**
     * detailMessage becomes the exception message, while errorTitle is kept separately, so
     * getMessage() returns null unless a detail message is given, even when a cause is present.
     */
    public TransportLevelException(int errorCode, String detailMessage, String errorTitle, Exception cause) {
        super(detailMessage, cause);
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
    }
}
