package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;

/**
 * Response body of the SDK login call: callResult is required, the token comes on success and
 * errorCode/errorMessage on failure. The validating adapter rejects any other key.
 */
public final class LoginResponse {
    public static final HashSet OPENAPI_FIELDS = new HashSet<String>();
    public static final HashSet OPENAPI_REQUIRED_FIELDS = new HashSet<String>();

    static {
        Collections.addAll(OPENAPI_FIELDS, "callResult", "token", "errorCode", "errorMessage");
        OPENAPI_REQUIRED_FIELDS.add("callResult");
    }

    @SerializedName("callResult")
    private LoginResponse$CallResultEnum callResult;

    @SerializedName("token")
    private String token;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public final LoginResponse$CallResultEnum callResult() {
        return callResult;
    }

    public final String token() {
        return token;
    }

    public final String code() {
        return errorCode;
    }

    public final String message() {
        return errorMessage;
    }
}
