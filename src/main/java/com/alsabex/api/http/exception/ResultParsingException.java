/*
 * Logic-level exception for result parsing that always has errorCode -1; its string constructors
 * prefix the message with "Cause: ".
 */
package com.alsabex.api.http.exception;

public class ResultParsingException extends LogicLevelException {

    private String resultCauseToFail;

    /**
     * Only this constructor sets resultCauseToFail; the others leave it null.
     */
    public ResultParsingException(String resultCauseToFail, String cause) {
        super(String.format("Cause: %s", cause));
        this.resultCauseToFail = resultCauseToFail;
    }

    public ResultParsingException(String cause) {
        super(String.format("Cause: %s", cause));
    }

    public ResultParsingException(Exception e) {
        super(e);
    }
}
