/*
 * Adds an int errorCode to BaseApiException; the constructors that take no code store -1.
 */
package com.alsabex.api.http.exception;

public abstract class LogicLevelException extends BaseApiException {

    /**
     * Set once in each constructor; -1 means no code was given.
     */
    public final int errorCode;

    public LogicLevelException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public LogicLevelException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public LogicLevelException(Exception e) {
        super(e);
        this.errorCode = -1;
    }

}
