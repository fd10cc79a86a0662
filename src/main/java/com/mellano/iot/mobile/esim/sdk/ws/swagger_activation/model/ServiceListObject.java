/*
 * Describes one service entry with its identifiers, profile data and SIM kind, mapped by Gson, and
 * offers validateJsonObject to vet a parsed JsonObject against this shape. Validation runs three
 * passes in a fixed order: it rejects any key outside propertyNames, then requires every key in
 * requiredNames, then checks that the string-typed fields hold JSON primitives. equals, hashCode
 * and toString share the same eleven fields. The static block fills both key sets at class load
 * and marks serviceId, serviceName and deviceType as required.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ServiceListObject {
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;
    /**
     * profileType, eid and activationStatus are typed Object, so Gson keeps their JSON shape as it
     * arrives, and validateJsonObject applies no type check to any of the three.
     */
    @SerializedName("profileType")
    private Object profileType;
    @SerializedName("profileName")
    private String profileName;
    @SerializedName("primaryImsi")
    private String primaryImsi;
    @SerializedName("eid")
    private Object eid;
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("activationStatus")
    private Object activationStatus;
    /**
     * The JSON key and the field share the spelling pSIMOreSIM; key lookups are case-sensitive, so
     * incoming JSON must use exactly this spelling to pass the unknown-key check.
     */
    @SerializedName("pSIMOreSIM")
    private ServiceListObject$PSIMOreSIMEnum pSIMOreSIM;
    public static final HashSet propertyNames = new HashSet();
    public static final HashSet requiredNames;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ServiceListObject.class == obj.getClass()) {
            ServiceListObject other = (ServiceListObject) obj;
            return Objects.equals(this.serviceId, other.serviceId) &&
                    Objects.equals(this.serviceName, other.serviceName) &&
                    Objects.equals(this.deviceType, other.deviceType) &&
                    Objects.equals(this.primaryMsisdn, other.primaryMsisdn) &&
                    Objects.equals(this.profileType, other.profileType) &&
                    Objects.equals(this.profileName, other.profileName) &&
                    Objects.equals(this.primaryImsi, other.primaryImsi) &&
                    Objects.equals(this.eid, other.eid) &&
                    Objects.equals(this.iccid, other.iccid) &&
                    Objects.equals(this.activationStatus, other.activationStatus) &&
                    Objects.equals(this.pSIMOreSIM, other.pSIMOreSIM);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the eleven fields in the same order equals compares them, with a null field
        // counting as 0, so equal entries always hash alike.
        return Objects.hash(
                serviceId,
                serviceName,
                deviceType,
                primaryMsisdn,
                profileType,
                profileName,
                primaryImsi,
                eid,
                iccid,
                activationStatus,
                pSIMOreSIM);
    }

    /**
     * Puts four spaces after each newline, so a nested value whose text is "a\nb" prints as "a\n
     * b" under its label; null gives the text null.
     */
    public static String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceListObject {\n");
        sb.append("    serviceId: ").append(toIndentedString(this.serviceId)).append("\n");
        sb.append("    serviceName: ").append(toIndentedString(this.serviceName)).append("\n");
        sb.append("    deviceType: ").append(toIndentedString(this.deviceType)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(this.primaryMsisdn)).append("\n");
        sb.append("    profileType: ").append(toIndentedString(this.profileType)).append("\n");
        sb.append("    profileName: ").append(toIndentedString(this.profileName)).append("\n");
        sb.append("    primaryImsi: ").append(toIndentedString(this.primaryImsi)).append("\n");
        sb.append("    eid: ").append(toIndentedString(this.eid)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(this.iccid)).append("\n");
        sb.append("    activationStatus: ").append(toIndentedString(this.activationStatus)).append("\n");
        sb.append("    pSIMOreSIM: ").append(toIndentedString(this.pSIMOreSIM)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Throws IllegalArgumentException at the first problem it finds and returns normally when
     * every check passes; it only reads the object and binds nothing.
     */
    public static void validateJsonObject(JsonObject jsonObj) {
        HashSet getRequiredSet = requiredNames;
        Iterator iterator;
        // With the three keys the static block puts into requiredNames, a null object throws here,
        // and the message lists all required keys, for example [serviceId, serviceName,
        // deviceType] in HashSet order.
        if (jsonObj == null) {
            if (!getRequiredSet.isEmpty()) {
                throw new IllegalArgumentException(String.format("The required field(s) %s in ServiceListObject is not found in the empty JSON string", getRequiredSet.toString()));
            }
        }

        // First pass: any key missing from propertyNames throws, so a misspelled key such as
        // "Iccid" fails even when every other field is valid.
        iterator = jsonObj.entrySet().iterator();

        String key;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            key = (String) entry.getKey();
            if (!propertyNames.contains(key)) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ServiceListObject` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // Second pass: JsonObject.get returns Java null only when a key is absent, so a key that
        // is present with the value JSON null gets past this check and is caught by the primitive
        // checks below.
        iterator = getRequiredSet.iterator();

        while (iterator.hasNext()) {
            key = (String) iterator.next();
            if (jsonObj.get(key) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", key, jsonObj.toString()));
            }
        }

        // Third pass: the required fields need no null guard because the second pass proved they
        // are present, yet a JSON null, object or array in one of them still throws. Numbers and
        // booleans count as primitives, so {"serviceId": 42} passes.
        if (!jsonObj.get("serviceId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `serviceId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceId").toString()));
        } else if (!jsonObj.get("serviceName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceName").toString()));
        } else if (!jsonObj.get("deviceType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("deviceType").toString()));
        } else if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull() && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
        } else if (jsonObj.get("profileName") != null && !jsonObj.get("profileName").isJsonNull() && !jsonObj.get("profileName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `profileName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileName").toString()));
        } else if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull() && !jsonObj.get("primaryImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
        } else if (jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull() && !jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
        } else if (jsonObj.get("pSIMOreSIM") != null && !jsonObj.get("pSIMOreSIM").isJsonNull() && !jsonObj.get("pSIMOreSIM").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `pSIMOreSIM` to be a primitive type in the JSON string but got `%s`", jsonObj.get("pSIMOreSIM").toString()));
        }
    }


    static {
        // Adds the eleven keys, each matching a SerializedName value above; propertyNames already
        // exists because its initializer runs before this block.
        Collections.addAll(propertyNames, "serviceId", "serviceName", "deviceType", "primaryMsisdn");
        Collections.addAll(propertyNames, "profileType", "profileName", "primaryImsi", "eid");
        propertyNames.add("iccid");
        propertyNames.add("activationStatus");
        propertyNames.add("pSIMOreSIM");
        // requiredNames is final with no initializer, so it is created here exactly once;
        // validateJsonObject relies on these three keys in both its null check and its second
        // pass.
        requiredNames = new HashSet<>();
        requiredNames.add("serviceId");
        requiredNames.add("serviceName");
        requiredNames.add("deviceType");
    }
}
