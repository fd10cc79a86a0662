package com.alsabex.api.http.exception;

/**
 * The server refused the signed-in user (HTTP 403): the session is no longer valid.
 */
public class InvalidUserException extends LogicLevelException {
    public InvalidUserException() {
        super(403, "Invalid user");
    }
}
