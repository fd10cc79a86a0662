/*
 * Describes a transport-level failure as a checked exception. It carries HTTP and error codes, a
 * title, message, details, image, response data, a block-until time, an update countdown and a
 * list of actions. Three shorter constructors each chain down to the full one, filling the
 * remaining values with empty strings, zeros and nulls. Getters expose most of the values.
 */
package com.alsabex.selfcare.core.controller.transport;

import java.util.List;

import api.response.Action2;
import api.response.ResponseData;

public class TransportLayerException extends Exception {

    public static final int DEFAULT_CODE = 0;

    private final int httpCode;
    private final int errorCode;
    private final String errorTitle;
    private final String errorMessage;
    /**
     * Neither errorDetails nor errorData has a getter; errorDetails reaches callers only inside
     * getMessage(), in brackets.
     */
    private final String errorDetails;
    private final String errorImg;
    private final ResponseData errorData;
    private final long blockUntil;
    private final long updateForbiddenCountdown;
    private final List<Action2> actionsData;

    /**
     * Chains to the three-argument form with both the title and the message empty.
     */
    public TransportLayerException(int errorCode) {
        this(errorCode, "", "");
    }

    public TransportLayerException(int errorCode, String errorMessage) {
        this(errorCode, "", errorMessage);
    }

    /**
     * Passes DEFAULT_CODE (0) as the HTTP code, empty details and image, zero countdown and block
     * time, and null data and actions. The full constructor takes errorCode first and httpCode
     * second, so the argument order matters here.
     */
    public TransportLayerException(int errorCode, String errorTitle, String errorMessage) {
        this(errorCode, DEFAULT_CODE, errorTitle, errorMessage, "", 0, "", 0L, null, null);
    }


    public TransportLayerException(int errorCode, int httpCode, String errorTitle, String errorMessage,
                                   String errorDetails,
                                   long updateForbiddenCountdown, String errorImg,
                                   long blockUntil,
                                   ResponseData errorData, List<Action2> actionsData) {

        // For example, message "Timeout" with empty details gives "Timeout ()". Every shorter
        // constructor therefore yields an empty pair of brackets.
        super(errorMessage + " (" + errorDetails + ")");

        this.httpCode = httpCode;
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
        this.errorImg = errorImg;
        this.errorData = errorData;
        this.blockUntil = blockUntil;
        this.updateForbiddenCountdown = updateForbiddenCountdown;
        this.actionsData = actionsData;

    }

    /**
     * Returns a raw List, which is null when the exception was built through a shorter
     * constructor.
     */
    public final List getActionsData() {
        return actionsData;
    }

    public final long getBlockUntil() {
        return blockUntil;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorImg() {
        return errorImg;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getErrorTitle() {
        return errorTitle;
    }

    public final int getHttpCode() {
        return httpCode;
    }

    public final long getUpdateForbiddenCountdown() {
        return updateForbiddenCountdown;
    }
}
