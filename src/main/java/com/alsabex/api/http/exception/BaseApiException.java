/*
 * Common checked root for the API error hierarchy; its four constructors pass message and cause
 * straight to Exception.
 */
package com.alsabex.api.http.exception;

public abstract class BaseApiException extends Exception {

    public BaseApiException() {
        super();
    }

    public BaseApiException(Throwable e) {
        super(e);
    }

    public BaseApiException(String message) {
        super(message);
    }

    public BaseApiException(String message, Exception cause) {
        super(message, cause);
    }
}
