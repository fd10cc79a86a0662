/*
 * Holds one bulk action as a Gson-mapped value object of 25 fields and checks raw JSON before it
 * is mapped. The static block fills allFieldNames with every serialized key and requiredFieldNames
 * with actionId, customerId and serviceName. validateJsonObject reads both sets: it first rejects
 * unknown keys, then missing required keys, then any checked key whose value is an array or
 * object. equals, hashCode and toString all walk the same 25 fields. toString sends every value
 * through indentedString, so a nested multi-line value stays indented under its label.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * BulkActionRequest
 */
public final class BulkActionRequest {
    public static final HashSet<String> allFieldNames = new HashSet<String>();
    /**
     * Keys that must be present for validateJsonObject to pass. It is assigned once in the static
     * block, which runs before any static method of the class can be called.
     */
    public static final HashSet<String> requiredFieldNames;

    static {
        // The 25 names are added four at a time and then one by one. Order means nothing in a
        // HashSet; what matters is that the set matches the serialized field names exactly.
        Collections.addAll(allFieldNames, "actionId", "customerId", "submitOrder", "deviceType");
        Collections.addAll(allFieldNames, "serviceName", "planId", "checkEligibility", "sendEmail");
        Collections.addAll(allFieldNames, "emailType", "eid", "oldPlanId", "imei");
        Collections.addAll(allFieldNames, "meid", "iccid", "oldIccid", "imsi");
        Collections.addAll(allFieldNames, "oldImsi", "msisdn", "oldMsisdn", "activationStatus");
        Collections.addAll(allFieldNames, "profileType", "language", "firstName", "lastName");
        allFieldNames.add("carrierSpecific");
        requiredFieldNames = new HashSet<>();
        // Only these three keys are required; every other key may be absent or JSON null.
        requiredFieldNames.add("actionId");
        requiredFieldNames.add("customerId");
        requiredFieldNames.add("serviceName");
    }

    /**
     * The annotation fixes the JSON key, so renaming the Java field leaves the wire name
     * unchanged. Changing the annotation value needs the same change in allFieldNames, or the new
     * key is rejected as unknown.
     */
    @SerializedName("actionId")
    private String actionId;

    @SerializedName("customerId")
    private String customerId;

    /**
     * Enum-typed fields like this one are checked in validateJsonObject only for their JSON kind,
     * a primitive, not for which value they hold.
     */
    @SerializedName("submitOrder")
    private BulkActionRequest$SubmitOrderEnum submitOrder;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("serviceName")
    private BulkActionRequest$ServiceNameEnum serviceName;

    @SerializedName("planId")
    private String planId;

    @SerializedName("checkEligibility")
    private BulkActionRequest$CheckEligibilityEnum checkEligibility;

    @SerializedName("sendEmail")
    private String sendEmail;

    @SerializedName("emailType")
    private BulkActionRequest$EmailTypeEnum emailType;

    @SerializedName("eid")
    private String eid;

    @SerializedName("oldPlanId")
    private String oldPlanId;

    @SerializedName("imei")
    private String imei;

    @SerializedName("meid")
    private String meid;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("oldIccid")
    private String oldIccid;

    @SerializedName("imsi")
    private String imsi;

    @SerializedName("oldImsi")
    private String oldImsi;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("oldMsisdn")
    private String oldMsisdn;

    @SerializedName("activationStatus")
    private BulkActionRequest$ActivationStatusEnum activationStatus;

    @SerializedName("profileType")
    private String profileType;

    @SerializedName("language")
    private String language;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Declared as Object and given no type check in validateJsonObject, so any JSON kind,
     * including nested objects and arrays, is accepted here.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;


    /**
     * Value equality over all 25 fields; Objects.equals makes two null fields compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, comparing getClass gives the same result instanceof would.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BulkActionRequest bulkActionRequest = (BulkActionRequest) o;
        return Objects.equals(this.actionId, bulkActionRequest.actionId) &&
                Objects.equals(this.customerId, bulkActionRequest.customerId) &&
                Objects.equals(this.submitOrder, bulkActionRequest.submitOrder) &&
                Objects.equals(this.deviceType, bulkActionRequest.deviceType) &&
                Objects.equals(this.serviceName, bulkActionRequest.serviceName) &&
                Objects.equals(this.planId, bulkActionRequest.planId) &&
                Objects.equals(this.checkEligibility, bulkActionRequest.checkEligibility) &&
                Objects.equals(this.sendEmail, bulkActionRequest.sendEmail) &&
                Objects.equals(this.emailType, bulkActionRequest.emailType) &&
                Objects.equals(this.eid, bulkActionRequest.eid) &&
                Objects.equals(this.oldPlanId, bulkActionRequest.oldPlanId) &&
                Objects.equals(this.imei, bulkActionRequest.imei) &&
                Objects.equals(this.meid, bulkActionRequest.meid) &&
                Objects.equals(this.iccid, bulkActionRequest.iccid) &&
                Objects.equals(this.oldIccid, bulkActionRequest.oldIccid) &&
                Objects.equals(this.imsi, bulkActionRequest.imsi) &&
                Objects.equals(this.oldImsi, bulkActionRequest.oldImsi) &&
                Objects.equals(this.msisdn, bulkActionRequest.msisdn) &&
                Objects.equals(this.oldMsisdn, bulkActionRequest.oldMsisdn) &&
                Objects.equals(this.activationStatus, bulkActionRequest.activationStatus) &&
                Objects.equals(this.profileType, bulkActionRequest.profileType) &&
                Objects.equals(this.language, bulkActionRequest.language) &&
                Objects.equals(this.firstName, bulkActionRequest.firstName) &&
                Objects.equals(this.lastName, bulkActionRequest.lastName) &&
                Objects.equals(this.carrierSpecific, bulkActionRequest.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        // Hashes the same 25 fields that equals compares, so equal objects always get equal
        // hashes. A field added to one method must be added to the other to keep that rule.
        return Objects.hash(actionId, customerId, submitOrder, deviceType, serviceName, planId, checkEligibility, sendEmail, emailType, eid, oldPlanId, imei, meid, iccid, oldIccid, imsi, oldImsi, msisdn, oldMsisdn, activationStatus, profileType, language, firstName, lastName, carrierSpecific);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds one "name: value" line per field, each prefixed by four spaces. For example, a
        // request with only actionId "A1" set starts with "class BulkActionRequest {", then "
        // actionId: A1", then "    customerId: null".
        sb.append("class BulkActionRequest {\n");
        // Every value, plain strings included, passes through indentedString, so a string holding
        // newlines also gets its later lines indented.
        sb.append("    actionId: ").append(indentedString(actionId)).append("\n");
        sb.append("    customerId: ").append(indentedString(customerId)).append("\n");
        sb.append("    submitOrder: ").append(indentedString(submitOrder)).append("\n");
        sb.append("    deviceType: ").append(indentedString(deviceType)).append("\n");
        sb.append("    serviceName: ").append(indentedString(serviceName)).append("\n");
        sb.append("    planId: ").append(indentedString(planId)).append("\n");
        sb.append("    checkEligibility: ").append(indentedString(checkEligibility)).append("\n");
        sb.append("    sendEmail: ").append(indentedString(sendEmail)).append("\n");
        sb.append("    emailType: ").append(indentedString(emailType)).append("\n");
        sb.append("    eid: ").append(indentedString(eid)).append("\n");
        sb.append("    oldPlanId: ").append(indentedString(oldPlanId)).append("\n");
        sb.append("    imei: ").append(indentedString(imei)).append("\n");
        sb.append("    meid: ").append(indentedString(meid)).append("\n");
        sb.append("    iccid: ").append(indentedString(iccid)).append("\n");
        sb.append("    oldIccid: ").append(indentedString(oldIccid)).append("\n");
        sb.append("    imsi: ").append(indentedString(imsi)).append("\n");
        sb.append("    oldImsi: ").append(indentedString(oldImsi)).append("\n");
        sb.append("    msisdn: ").append(indentedString(msisdn)).append("\n");
        sb.append("    oldMsisdn: ").append(indentedString(oldMsisdn)).append("\n");
        sb.append("    activationStatus: ").append(indentedString(activationStatus)).append("\n");
        sb.append("    profileType: ").append(indentedString(profileType)).append("\n");
        sb.append("    language: ").append(indentedString(language)).append("\n");
        sb.append("    firstName: ").append(indentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(indentedString(lastName)).append("\n");
        sb.append("    carrierSpecific: ").append(indentedString(carrierSpecific)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String indentedString(Object o) {
        // Null becomes the text null rather than throwing, so toString works on partly filled
        // objects.
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces to the right. For example, "a\nb" becomes
        // "a\n    b", so a nested object's body lines sit under its label. Only \n is matched, so
        // a \r before it stays where it is.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Checks a Gson JsonObject against this model's keys and value kinds and throws
     * IllegalArgumentException at the first problem found. It returns nothing and changes nothing,
     * so a normal return means the object passed every check.
     */
    public static void validateJsonObject(JsonObject jsonObj) {

        if (jsonObj == null) {
            // requiredFieldNames holds three names from the static block, so a null argument
            // throws here.
            if (!BulkActionRequest.requiredFieldNames.isEmpty()) { // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format("The required field(s) %s in BulkActionRequest is not found in the empty JSON string", BulkActionRequest.requiredFieldNames.toString()));
            }
        }

        // Unknown keys are checked before required ones, so an object that has an extra key and
        // also lacks actionId reports the extra key. The error message embeds the whole JSON text.
        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // check to see if there are any JSON fields not defined in BulkActionRequest
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!BulkActionRequest.allFieldNames.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `BulkActionRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // check to make sure all required fields are present in the JSON string
        for (String requiredFieldName : BulkActionRequest.requiredFieldNames) {
            // JsonObject.get returns null only for an absent key. A key present with JSON null
            // passes this loop and is rejected below as not primitive, with "got `null`" in the
            // message.
            if (jsonObj.get(requiredFieldName) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredFieldName, jsonObj.toString()));
            }
        }
        // The three required keys need no null guard here, because the loop above has already
        // thrown if any of them is absent.
        if (!jsonObj.get("actionId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
        }
        if (!jsonObj.get("customerId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
        }
        // Optional-field pattern: an absent key or JSON null passes, and a string, number or
        // boolean passes; only an array or object throws. For example, "submitOrder": ["Y"] fails
        // while "submitOrder": 1 passes.
        if ((jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()) && !jsonObj.get("submitOrder").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `submitOrder` to be a primitive type in the JSON string but got `%s`", jsonObj.get("submitOrder").toString()));
        }
        if ((jsonObj.get("deviceType") != null && !jsonObj.get("deviceType").isJsonNull()) && !jsonObj.get("deviceType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("deviceType").toString()));
        }
        // serviceName is required, so, like actionId and customerId, it is checked without the
        // absent-or-null escape. It holds an enum value, yet only its JSON kind is tested.
        if (!jsonObj.get("serviceName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceName").toString()));
        }
        if ((jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull()) && !jsonObj.get("planId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `planId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("planId").toString()));
        }
        if ((jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()) && !jsonObj.get("checkEligibility").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `checkEligibility` to be a primitive type in the JSON string but got `%s`", jsonObj.get("checkEligibility").toString()));
        }
        if ((jsonObj.get("sendEmail") != null && !jsonObj.get("sendEmail").isJsonNull()) && !jsonObj.get("sendEmail").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `sendEmail` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sendEmail").toString()));
        }
        if ((jsonObj.get("emailType") != null && !jsonObj.get("emailType").isJsonNull()) && !jsonObj.get("emailType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `emailType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("emailType").toString()));
        }
        if ((jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull()) && !jsonObj.get("eid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `eid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eid").toString()));
        }
        if ((jsonObj.get("oldPlanId") != null && !jsonObj.get("oldPlanId").isJsonNull()) && !jsonObj.get("oldPlanId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `oldPlanId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("oldPlanId").toString()));
        }
        if ((jsonObj.get("imei") != null && !jsonObj.get("imei").isJsonNull()) && !jsonObj.get("imei").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `imei` to be a primitive type in the JSON string but got `%s`", jsonObj.get("imei").toString()));
        }
        if ((jsonObj.get("meid") != null && !jsonObj.get("meid").isJsonNull()) && !jsonObj.get("meid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `meid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("meid").toString()));
        }
        if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
        }
        if ((jsonObj.get("oldIccid") != null && !jsonObj.get("oldIccid").isJsonNull()) && !jsonObj.get("oldIccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `oldIccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("oldIccid").toString()));
        }
        if ((jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull()) && !jsonObj.get("imsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `imsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("imsi").toString()));
        }
        if ((jsonObj.get("oldImsi") != null && !jsonObj.get("oldImsi").isJsonNull()) && !jsonObj.get("oldImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `oldImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("oldImsi").toString()));
        }
        if ((jsonObj.get("msisdn") != null && !jsonObj.get("msisdn").isJsonNull()) && !jsonObj.get("msisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `msisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("msisdn").toString()));
        }
        if ((jsonObj.get("oldMsisdn") != null && !jsonObj.get("oldMsisdn").isJsonNull()) && !jsonObj.get("oldMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `oldMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("oldMsisdn").toString()));
        }
        if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
        }
        if ((jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull()) && !jsonObj.get("profileType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `profileType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileType").toString()));
        }
        if ((jsonObj.get("language") != null && !jsonObj.get("language").isJsonNull()) && !jsonObj.get("language").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `language` to be a primitive type in the JSON string but got `%s`", jsonObj.get("language").toString()));
        }
        if ((jsonObj.get("firstName") != null && !jsonObj.get("firstName").isJsonNull()) && !jsonObj.get("firstName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `firstName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("firstName").toString()));
        }
        // This is the last check. carrierSpecific has none, so after this line the method returns
        // normally.
        if ((jsonObj.get("lastName") != null && !jsonObj.get("lastName").isJsonNull()) && !jsonObj.get("lastName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `lastName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("lastName").toString()));
        }
    }
}
