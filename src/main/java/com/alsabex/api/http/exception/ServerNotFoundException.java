package com.alsabex.api.http.exception;

/**
 * The server's host name could not be resolved.
 */
public class ServerNotFoundException extends NetworkException {
    // -2: the server was not found, beside -4 for any other network failure.
    public ServerNotFoundException() {
        super(-2);
    }
}
