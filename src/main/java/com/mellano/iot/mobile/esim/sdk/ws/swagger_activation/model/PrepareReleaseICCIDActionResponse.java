/*
 * Represents one per-action entry in a prepare-release response: a call result and action id plus
 * optional status, error, progress-bar, QR, iccid and activation data, all bound to JSON keys
 * through @SerializedName. validateJsonObject checks a parsed Gson JsonObject against the static
 * allowedFields and requiredFields sets. It rejects a null object, any unknown key, a missing
 * required key, and any field whose value is an array or an object instead of a primitive. equals,
 * hashCode and toString cover all seventeen fields, while getters expose only the call result,
 * error code, error message, iccid and activation code.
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
 * PrepareReleaseICCIDActionResponse
 */

public final class PrepareReleaseICCIDActionResponse {
  @SerializedName("callResult")
  private PrepareReleaseICCIDActionResponse$CallResultEnum callResult;

  @SerializedName("actionId")
  private String actionId;

  @SerializedName("activationStatus")
  private String activationStatus;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("progressBarError")
  private String progressBarError;

  @SerializedName("progressBarTechnicalError")
  private String progressBarTechnicalError;

  @SerializedName("progressBarURL")
  private String progressBarURL;

  @SerializedName("progressBarURLPostData")
  private String progressBarURLPostData;

  /**
   * The Java name differs in case from the JSON key QRImage; allowedFields and validateJsonObject
   * work on the JSON key, so any check must use "QRImage".
   */
  @SerializedName("QRImage")
  private String qrImage;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("downloadStatus")
  private String downloadStatus;

  /**
   * Bound to the JSON key QRURL, which is the spelling allowedFields holds and the validator looks
   * up.
   */
  @SerializedName("QRURL")
  private String qrURL;

  @SerializedName("QRURLPostData")
  private String qrURLPostData;

  /**
   * Declared as a String, yet validateJsonObject also accepts a JSON number for this key, because
   * numbers are primitives.
   */
  @SerializedName("progressBarPercentage")
  private String progressBarPercentage;

  @SerializedName("confirmationCode")
  private String confirmationCode;

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds sixteen names in groups of four; confirmationCode is added by the next one-line static
    // block, for seventeen, one per field.
    HashSet<String> allowed = allowedFields;
    Collections.addAll(allowed, "callResult", "actionId", "activationStatus", "errorCode");
    Collections.addAll(allowed, "errorMessage", "progressBarError", "progressBarTechnicalError", "progressBarURL");
    Collections.addAll(allowed, "progressBarURLPostData", "QRImage", "iccid", "activationCode");
    Collections.addAll(allowed, "downloadStatus", "QRURL", "QRURLPostData", "progressBarPercentage");
  }

  // JSON field names required by this model
  static { allowedFields.add("confirmationCode"); }
  /**
   * Only callResult and actionId are required, and validateJsonObject calls methods on both values
   * right after its presence check, which it can do only because of that check.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    required.add("callResult");
    required.add("actionId");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepareReleaseICCIDActionResponse prepareReleaseICCIDActionResponse = (PrepareReleaseICCIDActionResponse) o;
    // Compares all seventeen fields null-safely and stops at the first difference.
    return Objects.equals(callResult, prepareReleaseICCIDActionResponse.callResult) &&
      Objects.equals(actionId, prepareReleaseICCIDActionResponse.actionId) &&
      Objects.equals(activationStatus, prepareReleaseICCIDActionResponse.activationStatus) &&
      Objects.equals(errorCode, prepareReleaseICCIDActionResponse.errorCode) &&
      Objects.equals(errorMessage, prepareReleaseICCIDActionResponse.errorMessage) &&
      Objects.equals(progressBarError, prepareReleaseICCIDActionResponse.progressBarError) &&
      Objects.equals(progressBarTechnicalError, prepareReleaseICCIDActionResponse.progressBarTechnicalError) &&
      Objects.equals(progressBarURL, prepareReleaseICCIDActionResponse.progressBarURL) &&
      Objects.equals(progressBarURLPostData, prepareReleaseICCIDActionResponse.progressBarURLPostData) &&
      Objects.equals(qrImage, prepareReleaseICCIDActionResponse.qrImage) &&
      Objects.equals(iccid, prepareReleaseICCIDActionResponse.iccid) &&
      Objects.equals(activationCode, prepareReleaseICCIDActionResponse.activationCode) &&
      Objects.equals(downloadStatus, prepareReleaseICCIDActionResponse.downloadStatus) &&
      Objects.equals(qrURL, prepareReleaseICCIDActionResponse.qrURL) &&
      Objects.equals(qrURLPostData, prepareReleaseICCIDActionResponse.qrURLPostData) &&
      Objects.equals(progressBarPercentage, prepareReleaseICCIDActionResponse.progressBarPercentage) &&
      Objects.equals(confirmationCode, prepareReleaseICCIDActionResponse.confirmationCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal entries get equal hash
    // codes.
    return Objects.hash(callResult, actionId, activationStatus, errorCode, errorMessage, progressBarError, progressBarTechnicalError, progressBarURL, progressBarURLPostData, qrImage, iccid, activationCode, downloadStatus, qrURL, qrURLPostData, progressBarPercentage, confirmationCode);
  }

  /**
   * Indents each line after the first by four spaces, so "x\ny" becomes "x\n    y"; null prints as
   * "null".
   */
  public static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Labels qrURL as "QRURL", its JSON key, while qrImage and qrURLPostData print under their
    // Java names.
    String sb = "class PrepareReleaseICCIDActionResponse {\n" +
      "    callResult: " + toIndentedString(callResult) + "\n" +
      "    actionId: " + toIndentedString(actionId) + "\n" +
      "    activationStatus: " + toIndentedString(activationStatus) + "\n" +
      "    errorCode: " + toIndentedString(errorCode) + "\n" +
      "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
      "    progressBarError: " + toIndentedString(progressBarError) + "\n" +
      "    progressBarTechnicalError: " + toIndentedString(progressBarTechnicalError) + "\n" +
      "    progressBarURL: " + toIndentedString(progressBarURL) + "\n" +
      "    progressBarURLPostData: " + toIndentedString(progressBarURLPostData) + "\n" +
      "    qrImage: " + toIndentedString(qrImage) + "\n" +
      "    iccid: " + toIndentedString(iccid) + "\n" +
      "    activationCode: " + toIndentedString(activationCode) + "\n" +
      "    downloadStatus: " + toIndentedString(downloadStatus) + "\n" +
      "    QRURL: " + toIndentedString(qrURL) + "\n" +
      "    qrURLPostData: " + toIndentedString(qrURLPostData) + "\n" +
      "    progressBarPercentage: " + toIndentedString(progressBarPercentage) + "\n" +
      "    confirmationCode: " + toIndentedString(confirmationCode) + "\n" +
      "}";
    return sb;
  }

/**
   * Validates the JSON Object and throws an exception if issues found
   *
   * @param jsonObj JSON Object
   * @throws IllegalArgumentException if the JSON Object is invalid with respect to PrepareReleaseICCIDActionResponse
   */
  public static void validateJsonObject(JsonObject jsonObj) {
      // With callResult and actionId in requiredFields, a null object throws here, and the message
      // lists both names.
      if (jsonObj == null) {
        if (!PrepareReleaseICCIDActionResponse.requiredFields.isEmpty()) { // has required fields but JSON object is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in PrepareReleaseICCIDActionResponse is not found in the empty JSON string", PrepareReleaseICCIDActionResponse.requiredFields.toString()));
        }
      }

      // Keys are matched case-sensitively against allowedFields, so one unknown key fails the
      // whole object; {"callResult":"X","actionId":"1","foo":1} throws on foo, and so does
      // "qrImage" written in place of "QRImage".
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!PrepareReleaseICCIDActionResponse.allowedFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDActionResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PrepareReleaseICCIDActionResponse.requiredFields) {
        // JsonObject.get returns Java null only for an absent key; a key set to JSON null yields
        // JsonNull and passes this presence check.
        if (jsonObj.get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
        }
      }
      // validate the required field `callResult`
      if (!jsonObj.get("callResult").isJsonPrimitive()) {
        // Also reached when callResult is present but set to JSON null, since JsonNull is not a
        // primitive, a case the presence check above lets through; the value is not compared with
        // the enum's constants here.
        throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObj.get("callResult").toString()));
      }
      // ensure the json data is a primitive
      if (!jsonObj.get("actionId").isJsonPrimitive()) {
        // As with callResult, an actionId that is JSON null, an array or an object throws here,
        // while a number such as 7 passes because it is a primitive.
        throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
      }
      // Each optional field is checked only when its key is present and not JSON null, and then
      // only arrays and objects are rejected; {"activationStatus": null} passes, while
      // {"activationStatus": []} throws.
      if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
      }
      if ((jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull()) && !jsonObj.get("errorCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorCode").toString()));
      }
      if ((jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull()) && !jsonObj.get("errorMessage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorMessage").toString()));
      }
      if ((jsonObj.get("progressBarError") != null && !jsonObj.get("progressBarError").isJsonNull()) && !jsonObj.get("progressBarError").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarError").toString()));
      }
      if ((jsonObj.get("progressBarTechnicalError") != null && !jsonObj.get("progressBarTechnicalError").isJsonNull()) && !jsonObj.get("progressBarTechnicalError").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarTechnicalError").toString()));
      }
      if ((jsonObj.get("progressBarURL") != null && !jsonObj.get("progressBarURL").isJsonNull()) && !jsonObj.get("progressBarURL").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURL").toString()));
      }
      if ((jsonObj.get("progressBarURLPostData") != null && !jsonObj.get("progressBarURLPostData").isJsonNull()) && !jsonObj.get("progressBarURLPostData").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURLPostData").toString()));
      }
      // Looks up the JSON key QRImage, not the Java field name qrImage.
      if ((jsonObj.get("QRImage") != null && !jsonObj.get("QRImage").isJsonNull()) && !jsonObj.get("QRImage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRImage").toString()));
      }
      if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
      }
      if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
      }
      if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
      }
      // Looks up the JSON key QRURL; the same check for QRURLPostData follows.
      if ((jsonObj.get("QRURL") != null && !jsonObj.get("QRURL").isJsonNull()) && !jsonObj.get("QRURL").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURL").toString()));
      }
      if ((jsonObj.get("QRURLPostData") != null && !jsonObj.get("QRURLPostData").isJsonNull()) && !jsonObj.get("QRURLPostData").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURLPostData").toString()));
      }
      // A value such as 40 or "40" passes, since both are primitives.
      if ((jsonObj.get("progressBarPercentage") != null && !jsonObj.get("progressBarPercentage").isJsonNull()) && !jsonObj.get("progressBarPercentage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarPercentage").toString()));
      }
      // If this last check passes the method returns normally: every key is known, both required
      // keys are present, and each checked value is a primitive or null.
      if ((jsonObj.get("confirmationCode") != null && !jsonObj.get("confirmationCode").isJsonNull()) && !jsonObj.get("confirmationCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `confirmationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("confirmationCode").toString()));
      }
  }

  /**
   * No default is assigned, so this returns null when the mapped JSON had no activationCode or
   * held JSON null for it.
   */
  public final String getActivationCode() {
    return activationCode;
  }

  /**
   * Get callResult
   * @return callResult
  **/

  public final PrepareReleaseICCIDActionResponse$CallResultEnum getCallResult() {
    // Null until a mapping sets callResult; this reads the field, not the JSON that
    // validateJsonObject checks.
    return callResult;
  }

  /**
   * Get errorCode
   * @return errorCode
  **/

  public final String getErrorCode() {
    // Optional in the JSON, so this is often null when callResult reports success.
    return errorCode;
  }

  /**
   * Get errorMessage
   * @return errorMessage
  **/

  public final String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Returns the iccid as mapped; it is optional in the JSON, so callers should allow null.
   */
  public final String getIccid() {
    return iccid;
  }
}
