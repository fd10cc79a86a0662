/*
 * Data model for the login request body, with five JSON properties held in private fields and
 * mapped to wire names by SerializedName. Two static sets record the allowed JSON names and the
 * required ones, and the custom Gson adapter reads them to reject unknown keys and a missing
 * esimSdkId or UUID. equals, hashCode and toString all cover the same five fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public final class LoginRequest {
    /**
     * Holds JSON property names, not Java field names, so the set contains "UUID" for the uuid
     * field.
     */
    public static final HashSet OPENAPI_FIELDS;
    /**
     * Only esimSdkId and UUID; organization, targetAPIHeader and targetAPIBody may be missing.
     */
    public static final HashSet OPENAPI_REQUIRED_FIELDS;

    @SerializedName("organization")
    private String organization;

    @SerializedName("esimSdkId")
    private String esimSdkId;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("targetAPIHeader")
    private LoginRequestTargetAPIHeader targetAPIHeader;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: maps, lists, strings,
     * numbers or booleans.
     */
    @SerializedName("targetAPIBody")
    private Object targetAPIBody;

    static {
        OPENAPI_FIELDS = new HashSet<String>();
        Collections.addAll(OPENAPI_FIELDS, "organization", "esimSdkId", "UUID", "targetAPIHeader");
        OPENAPI_FIELDS.add("targetAPIBody");
        OPENAPI_REQUIRED_FIELDS = new HashSet<>();
        OPENAPI_REQUIRED_FIELDS.add("esimSdkId");
        OPENAPI_REQUIRED_FIELDS.add("UUID");
    }

    /**
     * Indents every line after the first by four spaces so a nested object's multi-line toString
     * lines up inside this one; null becomes the text "null".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameClass = obj != null;
        if (sameClass) {
            Class kls = obj.getClass();
            Class ownClass = LoginRequest.class;
            // Exact class match rather than instanceof; the class is final, so no subclass can
            // appear anyway.
            sameClass = ownClass == kls;
            if (sameClass) {
                LoginRequest o = (LoginRequest) obj;
                // Objects.equals treats two nulls as equal, so two requests that both lack an
                // organization still match on that field.
                boolean equal = Objects.equals(organization, o.organization);
                if (equal) {
                    equal = Objects.equals(esimSdkId, o.esimSdkId);
                    if (equal) {
                        equal = Objects.equals(this.uuid, o.uuid);
                        if (equal) {
                            equal = Objects.equals(targetAPIHeader, o.targetAPIHeader);
                            if (equal) {
                                equal = Objects.equals(targetAPIBody, o.targetAPIBody);
                                if (equal) equal = true;
                                else equal = false;
                            } else equal = false;
                        } else equal = false;
                    } else equal = false;
                } else equal = false;
                return equal;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(organization, esimSdkId, uuid, targetAPIHeader, targetAPIBody);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoginRequest {\n");
        sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
        sb.append("    esimSdkId: ").append(toIndentedString(esimSdkId)).append("\n");
        sb.append("    UUID: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    targetAPIHeader: ").append(toIndentedString(targetAPIHeader)).append("\n");
        sb.append("    targetAPIBody: ").append(toIndentedString(targetAPIBody)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
