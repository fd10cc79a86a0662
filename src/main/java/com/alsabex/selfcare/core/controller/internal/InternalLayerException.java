/*
 * Carries an error as a checked exception with its HTTP code, error code, title, message, image, a
 * block-until time and a list of actions. All values are set once in the constructor and read back
 * through getters. The superclass message is built from just the code and the message. toString
 * renders every field except the actions.
 */
package com.alsabex.selfcare.core.controller.internal;

import java.util.List;

import api.response.Action2;

public class InternalLayerException extends Exception {

    public static final int DEFAULT_CODE = 0;

    private final int httpCode;
    private final int errorCode;
    private final String errorTitle;
    private final String errorMessage;
    private final String errorImg;
    /**
     * There is no getter for this value; it can only be seen through toString.
     */
    private final long blockUntil;
    /**
     * This is the only field that is not final, though nothing in this class reassigns it; it
     * holds whatever list was passed, including null.
     */
    private List<Action2> actionsData;

    public InternalLayerException(int errorCode, String errorTitle, String errorMessage, String errorImg, long blockUntil, int httpCode, List<Action2> actionsData) {
        // For example, code 42 with message "Busy" gives "code=42, message=Busy", and a null
        // message prints as "null".
        super("code=" + errorCode + ", message=" + errorMessage);

        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorImg = errorImg;
        this.blockUntil = blockUntil;
        this.httpCode = httpCode;
        this.actionsData = actionsData;
    }

    public final List<Action2> getActionsData() {
        return this.actionsData;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorImg() {
        return this.errorImg;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorTitle() {
        return this.errorTitle;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    @Override
    public final String toString() {
        return "InternalLayerException{httpCode=" + this.httpCode + ", errorCode=" + this.errorCode + ", errorTitle='" + this.errorTitle + '\'' + ", errorMessage='" + this.errorMessage + '\'' + ", errorImg='" + this.errorImg + '\'' + ", blockUntil=" + this.blockUntil + '}';
    }
}
