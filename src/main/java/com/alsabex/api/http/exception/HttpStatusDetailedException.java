/*
 * Turns an HTTP failure and its decoded ApiError body into one checked exception. The constructor
 * copies every ApiError field into a public final field, so callers can read them without keeping
 * the ApiError.
 */
package com.alsabex.api.http.exception;

import api.response.Action2;
import api.response.ApiError;
import api.response.ResponseData;

import java.util.List;

public class HttpStatusDetailedException extends LogicLevelException {

    public final int httpCode;
    public final long updateForbiddenCountdown;
    public final String errorTitle;
    public final String errorMessage;
    public final String errorDetails;
    public final String errorImg;
    public final List<Action2> actionsData;
    public final ResponseData errorData;
    public final long blockUntil;

    public HttpStatusDetailedException(int httpCode, String reason, ApiError error) {
        // The ApiError code becomes errorCode, and the message records only status and reason: 403
        // and "Forbidden" give "HTTP result: 403, Reason: Forbidden". A null error throws
        // NullPointerException here.
        super(error.code, String.format("HTTP result: %d, Reason: %s", httpCode, reason));

        this.httpCode = httpCode;
        this.updateForbiddenCountdown = error.forbiddenCountdown;
        this.errorTitle = error.title;
        this.errorMessage = error.message;
        this.errorDetails = error.details;
        this.errorImg = error.img;
        this.blockUntil = error.blockUntil;
        this.errorData = error.data;
        this.actionsData = error.actions;
    }
}
