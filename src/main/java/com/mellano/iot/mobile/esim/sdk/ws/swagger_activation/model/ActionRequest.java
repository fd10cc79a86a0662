/*
 * Gson-mapped request body whose fields bind to JSON keys through their SerializedName
 * annotations, including a nested provisioningDetails object and two BigDecimal numbers. Two
 * static key sets describe the accepted JSON: every key must appear in ALLOWED_PROPERTIES, and
 * each key in REQUIRED_PROPERTIES must be present. validateJsonObject applies those sets to a
 * parsed JsonObject and then checks the shape of each known value, passing provisioningDetails to
 * its own class's validator. equals, hashCode and toString all cover the full field list. A few
 * setters let callers fill selected fields, two of them with fixed values.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Objects;

public final class ActionRequest {

    /**
     * Keys that must be present in any JSON checked by validateJsonObject; it is filled with
     * actionId and serviceName in the static block below, and the primitive checks for those two
     * keys rely on that presence.
     */
    public static final HashSet REQUIRED_PROPERTIES;
    /**
     * Holds the JSON key spellings, not Java field names, which is why the hyphenated
     * "alt-smdp-FQDN" is listed rather than altSmdpFqdn.
     */
    public static final HashSet ALLOWED_PROPERTIES = new HashSet();

    static {
        // Matching against this set is exact and case-sensitive, so a JSON key "SMDP" is accepted
        // while "smdp" is rejected as unknown.
        Collections.addAll(ALLOWED_PROPERTIES,"actionId", "serviceName", "submitOrder", "planId");
        Collections.addAll(ALLOWED_PROPERTIES,"oldPlanId", "checkEligibility", "sendEmail", "activationCode");
        Collections.addAll(ALLOWED_PROPERTIES,"eid", "imei", "meid", "iccid");
        Collections.addAll(ALLOWED_PROPERTIES,"oldIccid", "imsi", "oldImsi", "msisdn");
        Collections.addAll(ALLOWED_PROPERTIES,"oldMsisdn", "flowType", "smdsAddress", "smdsCall");
        Collections.addAll(ALLOWED_PROPERTIES,"smdpStep", "activationStatus", "eligibilityStatus", "alt-smdp-FQDN");
        Collections.addAll(ALLOWED_PROPERTIES,"vendor", "deviceType", "profileType", "provisioningDetails");
        ALLOWED_PROPERTIES.add("downloadStatus");
        ALLOWED_PROPERTIES.add("SMDP");
        ALLOWED_PROPERTIES.add("SMSR");

        ALLOWED_PROPERTIES.add("confirmationCodeRequired");
        // Keep each required key in ALLOWED_PROPERTIES as well: a key only in this set would make
        // every input fail, rejected as unknown when present and as missing when absent.
        REQUIRED_PROPERTIES = new HashSet<>();
        REQUIRED_PROPERTIES.add("actionId");
        REQUIRED_PROPERTIES.add("serviceName");
    }

    @SerializedName("actionId")
    private String actionId;
    @SerializedName("serviceName")
    private ActionRequest$ServiceNameEnum serviceName;
    @SerializedName("submitOrder")
    private ActionRequest$SubmitOrderEnum submitOrder;
    @SerializedName("planId")
	private String planId;
    @SerializedName("oldPlanId")
	private String oldPlanId;
    @SerializedName("checkEligibility")
    private ActionRequest$CheckEligibilityEnum checkEligibility;
    @SerializedName("sendEmail")
	private String sendEmail;
    @SerializedName("activationCode")
	private String activationCode;
    @SerializedName("eid")
	private String eid;
    @SerializedName("imei")
	private String imei;
    @SerializedName("meid")
	private String meid;
    @SerializedName("iccid")
	private String iccid;
    @SerializedName("profileType")
	private String profileType;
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
    @SerializedName("flowType")
	private ActionRequest$FlowTypeEnum flowType;
    @SerializedName("smdsAddress")
	private String smdsAddress;
    @SerializedName("smdsCall")
	private String smdsCall;
    @SerializedName("smdpStep")
	private String smdpStep;
    @SerializedName("activationStatus")
	private ActionRequest$ActivationStatusEnum activationStatus;
    @SerializedName("eligibilityStatus")
	private ActionRequest$EligibilityStatusEnum eligibilityStatus;
    /**
     * The JSON key contains hyphens and cannot be a Java identifier, so this annotation is the
     * only thing binding it to altSmdpFqdn.
     */
    @SerializedName("alt-smdp-FQDN")
	private String altSmdpFqdn;
    @SerializedName("vendor")
	private String vendor;
    @SerializedName("deviceType")
	private String deviceType;

    @SerializedName("provisioningDetails")
    private ActionRequestProvisioningDetails provisioningDetails;
    @SerializedName("downloadStatus")
	private String downloadStatus;
    /**
     * Numeric values kept as BigDecimal; equals below compares them with BigDecimal.equals, which
     * counts scale, so 1.0 and 1.00 make two requests unequal.
     */
    @SerializedName("SMDP")
	private BigDecimal smdp;
    @SerializedName("SMSR")
	private BigDecimal smsr;
    @SerializedName("confirmationCodeRequired")
    private ActionRequest$ConfirmationCodeRequiredEnum confirmationCodeRequired;

	/**
	 * Compares every field with the null-safe Objects.equals, so two unset fields match. The
	 * getClass test returns false for any other type; the class is final, so no subclass can reach
	 * this comparison.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ActionRequest actionRequest = (ActionRequest) o;
		return Objects.equals(this.actionId, actionRequest.actionId)
			&& Objects.equals(this.serviceName, actionRequest.serviceName)
			&& Objects.equals(this.submitOrder, actionRequest.submitOrder)
			&& Objects.equals(this.planId, actionRequest.planId)
			&& Objects.equals(this.oldPlanId, actionRequest.oldPlanId)
			&& Objects.equals(this.checkEligibility, actionRequest.checkEligibility)
			&& Objects.equals(this.sendEmail, actionRequest.sendEmail)
			&& Objects.equals(this.activationCode, actionRequest.activationCode)
			&& Objects.equals(this.eid, actionRequest.eid)
			&& Objects.equals(this.imei, actionRequest.imei)
			&& Objects.equals(this.meid, actionRequest.meid)
			&& Objects.equals(this.iccid, actionRequest.iccid)
			&& Objects.equals(this.oldIccid, actionRequest.oldIccid)
			&& Objects.equals(this.imsi, actionRequest.imsi)
			&& Objects.equals(this.oldImsi, actionRequest.oldImsi)
			&& Objects.equals(this.msisdn, actionRequest.msisdn)
			&& Objects.equals(this.oldMsisdn, actionRequest.oldMsisdn)
			&& Objects.equals(this.flowType, actionRequest.flowType)
			&& Objects.equals(this.smdsAddress, actionRequest.smdsAddress)
			&& Objects.equals(this.smdsCall, actionRequest.smdsCall)
			&& Objects.equals(this.smdpStep, actionRequest.smdpStep)
			&& Objects.equals(this.activationStatus, actionRequest.activationStatus)
			&& Objects.equals(this.eligibilityStatus, actionRequest.eligibilityStatus)
			&& Objects.equals(this.altSmdpFqdn, actionRequest.altSmdpFqdn)
			&& Objects.equals(this.vendor, actionRequest.vendor)
			&& Objects.equals(this.deviceType, actionRequest.deviceType)
			&& Objects.equals(this.profileType, actionRequest.profileType)
			&& Objects.equals(this.provisioningDetails, actionRequest.provisioningDetails)
			&& Objects.equals(this.downloadStatus, actionRequest.downloadStatus)
			&& Objects.equals(this.smdp, actionRequest.smdp)
			&& Objects.equals(this.smsr, actionRequest.smsr)
			&& Objects.equals(this.confirmationCodeRequired, actionRequest.confirmationCodeRequired);
	}

	/**
	 * Hashes the same fields that equals compares, so equal requests always hash alike; a new
	 * field has to be added to equals and to this list together to keep that rule.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
			actionId,
			serviceName,
			submitOrder,
			planId,
			oldPlanId,
			checkEligibility,
			sendEmail,
			activationCode,
			eid,
			imei,
			meid,
			iccid,
			oldIccid,
			imsi,
			oldImsi,
			msisdn,
			oldMsisdn,
			flowType,
			smdsAddress,
			smdsCall,
			smdpStep,
			activationStatus,
			eligibilityStatus,
			altSmdpFqdn,
			vendor,
			deviceType,
			profileType,
			provisioningDetails,
			downloadStatus,
			smdp,
			smsr,
			confirmationCodeRequired
		);
	}

	/**
	 * Writes one indented "name: value" line per field. Nested values such as provisioningDetails
	 * pass through toIndentedString, so their own lines stay indented under this block, and unset
	 * fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ActionRequest {\n");

		sb.append("    actionId: ").append(toIndentedString(this.actionId)).append("\n");
		sb.append("    serviceName: ").append(toIndentedString(this.serviceName)).append("\n");
		sb.append("    submitOrder: ").append(toIndentedString(this.submitOrder)).append("\n");
		sb.append("    planId: ").append(toIndentedString(this.planId)).append("\n");
		sb.append("    oldPlanId: ").append(toIndentedString(this.oldPlanId)).append("\n");
		sb.append("    checkEligibility: ").append(toIndentedString(this.checkEligibility)).append("\n");
		sb.append("    sendEmail: ").append(toIndentedString(this.sendEmail)).append("\n");
		sb.append("    activationCode: ").append(toIndentedString(this.activationCode)).append("\n");
		sb.append("    eid: ").append(toIndentedString(this.eid)).append("\n");
		sb.append("    imei: ").append(toIndentedString(this.imei)).append("\n");
		sb.append("    meid: ").append(toIndentedString(this.meid)).append("\n");
		sb.append("    iccid: ").append(toIndentedString(this.iccid)).append("\n");
		sb.append("    oldIccid: ").append(toIndentedString(this.oldIccid)).append("\n");
		sb.append("    imsi: ").append(toIndentedString(this.imsi)).append("\n");
		sb.append("    oldImsi: ").append(toIndentedString(this.oldImsi)).append("\n");
		sb.append("    msisdn: ").append(toIndentedString(this.msisdn)).append("\n");
		sb.append("    oldMsisdn: ").append(toIndentedString(this.oldMsisdn)).append("\n");
		sb.append("    flowType: ").append(toIndentedString(this.flowType)).append("\n");
		sb.append("    smdsAddress: ").append(toIndentedString(this.smdsAddress)).append("\n");
		sb.append("    smdsCall: ").append(toIndentedString(this.smdsCall)).append("\n");
		sb.append("    smdpStep: ").append(toIndentedString(this.smdpStep)).append("\n");
		sb.append("    activationStatus: ").append(toIndentedString(this.activationStatus)).append("\n");
		sb.append("    eligibilityStatus: ").append(toIndentedString(this.eligibilityStatus)).append("\n");
		sb.append("    altSmdpFQDN: ").append(toIndentedString(this.altSmdpFqdn)).append("\n");
		sb.append("    vendor: ").append(toIndentedString(this.vendor)).append("\n");
		sb.append("    deviceType: ").append(toIndentedString(this.deviceType)).append("\n");
		sb.append("    profileType: ").append(toIndentedString(this.profileType)).append("\n");
		sb.append("    provisioningDetails: ").append(toIndentedString(this.provisioningDetails)).append("\n");
		sb.append("    downloadStatus: ").append(toIndentedString(this.downloadStatus)).append("\n");
		sb.append("    SMDP: ").append(toIndentedString(this.smdp)).append("\n");
		sb.append("    SMSR: ").append(toIndentedString(this.smsr)).append("\n");
		sb.append("    confirmationCodeRequired: ").append(toIndentedString(this.confirmationCodeRequired)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	/**
	 * Pushes every line after the first four spaces to the right, so "a\nb" becomes "a\n    b"; a
	 * null argument returns the text "null" instead of throwing.
	 */
	public static String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}

		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Checks run in a fixed order: unknown keys first, then required keys, then the shape of each
	 * known value. Each failure throws IllegalArgumentException with the offending key and the
	 * JSON text.
	 */
	public static void validateJsonObject(JsonObject jsonObj) {
		// REQUIRED_PROPERTIES is never empty here, so a null object always throws at this point,
		// with a message naming the required keys.
		if (jsonObj == null) {
			if (!ActionRequest.REQUIRED_PROPERTIES.isEmpty()) { // has required properties
				throw new IllegalArgumentException(String.format("The required field(s) %s in ActionRequest is not found in the empty JSON string", ActionRequest.REQUIRED_PROPERTIES.toString()));
			}
		}

		// Because this loop runs first, {"actionId":"1","foo":1} reports foo as unknown instead of
		// reporting that serviceName is missing.
		for (java.util.Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
			if (!ActionRequest.ALLOWED_PROPERTIES.contains(entry.getKey())) {
				throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
			}
		}

		// Gson's JsonObject.get returns Java null only for an absent key; an explicit JSON null
		// comes back as JsonNull, so {"actionId":null,"serviceName":"x"} passes this presence
		// check.
		for (String requiredProperty : (HashSet<String>) ActionRequest.REQUIRED_PROPERTIES) {
			if (jsonObj.get(requiredProperty) == null) {
				throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
			}
		}
		// Safe to call get without a null test because the loop above has already thrown for a
		// missing key. A JSON null fails this test, since JsonNull is not a primitive, while
		// numbers and booleans pass, so actionId 1 is accepted.
		if (!jsonObj.get("actionId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
		}
		if (!jsonObj.get("serviceName").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceName").toString()));
		}
		// Optional keys are skipped when absent or JSON null; a present value fails only when it
		// is an object or array, so planId [1] throws. Enum-typed fields such as submitOrder are
		// checked here for shape only, not for which string they hold.
		if ((jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()) && !jsonObj.get("submitOrder").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `submitOrder` to be a primitive type in the JSON string but got `%s`", jsonObj.get("submitOrder").toString()));
		}
		if ((jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull()) && !jsonObj.get("planId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `planId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("planId").toString()));
		}
		if ((jsonObj.get("oldPlanId") != null && !jsonObj.get("oldPlanId").isJsonNull()) && !jsonObj.get("oldPlanId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `oldPlanId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("oldPlanId").toString()));
		}
		if ((jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()) && !jsonObj.get("checkEligibility").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `checkEligibility` to be a primitive type in the JSON string but got `%s`", jsonObj.get("checkEligibility").toString()));
		}
		if ((jsonObj.get("sendEmail") != null && !jsonObj.get("sendEmail").isJsonNull()) && !jsonObj.get("sendEmail").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `sendEmail` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sendEmail").toString()));
		}
		if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
		}
		if ((jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull()) && !jsonObj.get("eid").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `eid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eid").toString()));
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
		if ((jsonObj.get("flowType") != null && !jsonObj.get("flowType").isJsonNull()) && !jsonObj.get("flowType").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `flowType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("flowType").toString()));
		}
		if ((jsonObj.get("smdsAddress") != null && !jsonObj.get("smdsAddress").isJsonNull()) && !jsonObj.get("smdsAddress").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `smdsAddress` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdsAddress").toString()));
		}
		if ((jsonObj.get("smdsCall") != null && !jsonObj.get("smdsCall").isJsonNull()) && !jsonObj.get("smdsCall").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `smdsCall` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdsCall").toString()));
		}
		if ((jsonObj.get("smdpStep") != null && !jsonObj.get("smdpStep").isJsonNull()) && !jsonObj.get("smdpStep").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `smdpStep` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdpStep").toString()));
		}
		if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
		}
		if ((jsonObj.get("eligibilityStatus") != null && !jsonObj.get("eligibilityStatus").isJsonNull()) && !jsonObj.get("eligibilityStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `eligibilityStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eligibilityStatus").toString()));
		}
		if ((jsonObj.get("alt-smdp-FQDN") != null && !jsonObj.get("alt-smdp-FQDN").isJsonNull()) && !jsonObj.get("alt-smdp-FQDN").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `alt-smdp-FQDN` to be a primitive type in the JSON string but got `%s`", jsonObj.get("alt-smdp-FQDN").toString()));
		}
		if ((jsonObj.get("vendor") != null && !jsonObj.get("vendor").isJsonNull()) && !jsonObj.get("vendor").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `vendor` to be a primitive type in the JSON string but got `%s`", jsonObj.get("vendor").toString()));
		}
		if ((jsonObj.get("deviceType") != null && !jsonObj.get("deviceType").isJsonNull()) && !jsonObj.get("deviceType").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("deviceType").toString()));
		}
		if ((jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull()) && !jsonObj.get("profileType").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `profileType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileType").toString()));
		}
		// The nested object gets no primitive test; its own validator checks its keys. A value
		// that is not a JSON object, such as a string, fails in the getAsJsonObject cast rather
		// than with the message style used above.
		if ((jsonObj.get("provisioningDetails") != null && !jsonObj.get("provisioningDetails").isJsonNull()) ) {
			ActionRequestProvisioningDetails.validateJsonObject(jsonObj.getAsJsonObject("provisioningDetails"));
		}
		// Same optional-key rule as above: absent or JSON null values pass, objects and arrays
		// throw.
		if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
		}
		if ((jsonObj.get("confirmationCodeRequired") != null && !jsonObj.get("confirmationCodeRequired").isJsonNull()) && !jsonObj.get("confirmationCodeRequired").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `confirmationCodeRequired` to be a primitive type in the JSON string but got `%s`", jsonObj.get("confirmationCodeRequired").toString()));
		}
	}

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setSubmitOrder(ActionRequest$SubmitOrderEnum submitOrder) {
        this.submitOrder = submitOrder;
    }

    public void setServiceName(ActionRequest$ServiceNameEnum serviceName) {
        this.serviceName = serviceName;
    }

    public void setCheckEligibility(ActionRequest$CheckEligibilityEnum checkEligibility) {
        this.checkEligibility = checkEligibility;
    }

    /**
     * Puts the fixed string "1" into actionId, one of the two keys that validateJsonObject
     * requires.
     */
    public void setActionIdToOne() {
        this.actionId = "1";
    }


    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    /**
     * Puts the fixed lower-case string "android" into deviceType; no other setter touches that
     * field.
     */
    public void setDeviceTypeAndroid() {
        this.deviceType = "android";
    }
}
