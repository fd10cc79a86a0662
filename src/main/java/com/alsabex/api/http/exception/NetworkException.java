/*
 * Transport exception whose cause-only constructor uses code -4; the int-only form leaves message,
 * title and cause null.
 */
package com.alsabex.api.http.exception;

public class NetworkException extends TransportLevelException {

    public NetworkException(int errorCode) {
        super(errorCode, null, null, null);
    }

    public NetworkException(int errorCode, Exception cause) {
        super(errorCode, cause);
    }

    public NetworkException(Exception cause) {
        super(-4, cause);
    }

}
