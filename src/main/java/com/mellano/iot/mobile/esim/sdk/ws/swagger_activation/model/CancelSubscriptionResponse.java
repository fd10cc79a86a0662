/*
 * Holds the reply to a cancel-subscription call as three Gson-mapped fields, and builds value
 * equality, a hash and a readable dump from those same three fields. The static key sets are
 * filled once when the class loads.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public final class CancelSubscriptionResponse {

    @SerializedName("callResult")
    private CommonResponse$CallResultEnum callResult;
    @SerializedName("activationStatus")
    private String activationStatus;
    /**
     * The JSON key is capitalized Error while the field is named error; the key is what Gson reads
     * and writes and what propertyNames records, while toString prints the lowercase field name.
     */
    @SerializedName("Error")
    private String error;
    /**
     * Raw sets of JSON key names; requiredNames is final with no initializer, so the static block
     * below must assign it exactly once, and there it receives only callResult.
     */
    public static final HashSet propertyNames = new HashSet();
    public static final HashSet requiredNames;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CancelSubscriptionResponse.class == obj.getClass()) {
            CancelSubscriptionResponse other = (CancelSubscriptionResponse) obj;
            return Objects.equals(this.callResult, other.callResult) &&
                    Objects.equals(this.activationStatus, other.activationStatus) &&
                    Objects.equals(this.error, other.error);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                callResult,
                activationStatus,
                error);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CancelSubscriptionResponse {\n");
        // Each newline inside a value's text gains four spaces after it, so a multi-line nested
        // value stays indented under its label; a null field prints the word null.
        sb.append("    callResult: ").append(this.callResult == null ? "null" : this.callResult.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    activationStatus: ").append(this.activationStatus == null ? "null" : this.activationStatus.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    error: ").append(this.error == null ? "null" : this.error.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    static {
        propertyNames.add("callResult");
        propertyNames.add("activationStatus");
        propertyNames.add("Error");
        requiredNames = new HashSet<>();
        requiredNames.add("callResult");
    }
}
