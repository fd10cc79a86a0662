package com.alsabex.api.http.exception;

/**
 * An HTTP result other than success with no error document the app could read: the status code and
 * a message naming the response.
 */
public class HttpStatusException extends LogicLevelException {
    public final int httpCode;

    public HttpStatusException(int httpCode, String message) {
        super(httpCode, message);
        this.httpCode = httpCode;
    }
}
