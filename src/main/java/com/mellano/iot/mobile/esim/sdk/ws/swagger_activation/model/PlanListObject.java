/*
 * Holds one plan entry, made of planId, free-form planDetails and an Error text, and checks raw
 * JSON for it. The static block lists three accepted keys and no required ones. So
 * validateJsonObject accepts a null object and rejects only unknown keys. It also checks that
 * planId and Error are primitives when they are present and not null. toString inlines the same
 * null-to-"null" and line-indenting steps that the other models use.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * PlanListObject
 */
public final class PlanListObject {
    public static final HashSet<String> allFieldNames = new HashSet<String>();
    public static final HashSet<String> requiredFieldNames;

    static {
        allFieldNames.add("planId");
        allFieldNames.add("planDetails");
        // The JSON key is capitalized "Error" while the Java field is error. Key matching is
        // case-sensitive, so a lowercase "error" key is rejected as unknown.
        allFieldNames.add("Error");
        // Left empty, so no key is required and an empty JSON object passes validation.
        requiredFieldNames = new HashSet<>();
    }

    @SerializedName("planId")
    private String planId;

    /**
     * Object-typed and never checked in validateJsonObject, so any JSON kind is accepted for
     * planDetails.
     */
    @SerializedName("planDetails")
    private Object planDetails;

    @SerializedName("Error")
    private String error;


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlanListObject planListObject = (PlanListObject) o;
        return Objects.equals(this.planId, planListObject.planId) &&
                Objects.equals(this.planDetails, planListObject.planDetails) &&
                Objects.equals(this.error, planListObject.error);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(planId, planDetails, error);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlanListObject {\n");
        // Same effect as indentedString in the other models: null prints as null, and each line
        // after the first gains four spaces.
        sb.append("    planId: ").append(planId == null ? "null" : planId.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    planDetails: ").append(planDetails == null ? "null" : planDetails.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    error: ").append(error == null ? "null" : error.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public static void validateJsonObject(JsonObject jsonObj) {

        if (jsonObj == null) {
            if (!PlanListObject.requiredFieldNames.isEmpty()) { // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format("The required field(s) %s in PlanListObject is not found in the empty JSON string", PlanListObject.requiredFieldNames.toString()));
            }
            // With no required names, a null object counts as valid. This return skips the checks
            // below, which would otherwise dereference it.
            return;
        }

        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // check to see if there are any JSON fields not defined in PlanListObject
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!PlanListObject.allFieldNames.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PlanListObject` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // An absent key or JSON null passes, and strings, numbers and booleans pass; arrays and
        // objects throw. For example, "planId": {"x": 1} fails.
        if ((jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull()) && !jsonObj.get("planId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `planId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("planId").toString()));
        }
        if ((jsonObj.get("Error") != null && !jsonObj.get("Error").isJsonNull()) && !jsonObj.get("Error").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `Error` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Error").toString()));
        }
    }
}
