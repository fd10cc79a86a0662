/*
 * NetworkException that always carries code -3, with or without a cause.
 */
package com.alsabex.api.http.exception;

public final class NoConnectionException extends NetworkException {

    public NoConnectionException() {
        super(-3);
    }

    public NoConnectionException(Exception e) {
        super(-3, e);
    }

}
