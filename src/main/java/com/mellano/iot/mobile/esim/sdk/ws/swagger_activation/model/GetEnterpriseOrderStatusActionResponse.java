/*
 * Models one action's status in an enterprise order status response and can vet a raw Gson
 * JsonObject. The static definedFields and requiredFields sets drive validateJsonObject. It first
 * rejects keys outside the fourteen defined ones and then requires the six keys from actionId to
 * customerId. Finally it checks that each required field is a JSON primitive, and that each
 * optional field is either a primitive or JSON null. equals, hashCode and toString cover the same
 * fourteen fields, with the wire key QRImage held in the field qrImage.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GetEnterpriseOrderStatusActionResponse {
  /**
   * Fourteen JSON keys, including QRImage with its capitals. validateJsonObject compares input
   * keys against them case-sensitively, so an input key spelled qrImage is rejected.
   */
  public static final HashSet definedFields = new HashSet();
  /**
   * Six keys that every validated object must carry; they are the first six entries of
   * definedFields.
   */
  public static final HashSet requiredFields = new HashSet<>();

  /**
   * Null gives "null", and each newline in the value's toString is followed by four spaces so
   * multi-line values stay under their label.
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  static {
    definedFields.add("actionId");
    definedFields.add("enterpriseId");
    definedFields.add("correlationId");
    definedFields.add("orderLineId");
    definedFields.add("orderLineStatus");
    definedFields.add("customerId");
    definedFields.add("smdp");
    definedFields.add("downloadStatus");
    definedFields.add("activationStatus");
    definedFields.add("activationCode");
    definedFields.add("msisdn");
    definedFields.add("iccid");
    definedFields.add("ncse");
    definedFields.add("QRImage");
    requiredFields.add("actionId");
    requiredFields.add("enterpriseId");
    requiredFields.add("correlationId");
    requiredFields.add("orderLineId");
    requiredFields.add("orderLineStatus");
    requiredFields.add("customerId");
  }


  @SerializedName("actionId")
  private String actionId;

  @SerializedName("enterpriseId")
  private String enterpriseId;

  @SerializedName("correlationId")
  private String correlationId;

  @SerializedName("orderLineId")
  private String orderLineId;

  @SerializedName("orderLineStatus")
  private String orderLineStatus;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("smdp")
  private String smdp;

  /**
   * The validator only checks that the raw value is a primitive, so a string outside the enum's
   * constants is not rejected at that step.
   */
  @SerializedName("downloadStatus")
  private GetEnterpriseOrderStatusActionResponse$DownloadStatusEnum downloadStatus;

  @SerializedName("activationStatus")
  private GetEnterpriseOrderStatusActionResponse$ActivationStatusEnum activationStatus;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("msisdn")
  private String msisdn;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("ncse")
  private String ncse;

  /**
   * The Java name differs from the wire key: Gson reads and writes QRImage, while toString labels
   * the value qrImage.
   */
  @SerializedName("QRImage")
  private String qrImage;


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetEnterpriseOrderStatusActionResponse getEnterpriseOrderStatusActionResponse = (GetEnterpriseOrderStatusActionResponse) o;
    // Compares all fourteen fields with the null-safe Objects.equals; two instances with every
    // field null are equal.
    return Objects.equals(this.actionId, getEnterpriseOrderStatusActionResponse.actionId) &&
        Objects.equals(this.enterpriseId, getEnterpriseOrderStatusActionResponse.enterpriseId) &&
        Objects.equals(this.correlationId, getEnterpriseOrderStatusActionResponse.correlationId) &&
        Objects.equals(this.orderLineId, getEnterpriseOrderStatusActionResponse.orderLineId) &&
        Objects.equals(this.orderLineStatus, getEnterpriseOrderStatusActionResponse.orderLineStatus) &&
        Objects.equals(this.customerId, getEnterpriseOrderStatusActionResponse.customerId) &&
        Objects.equals(this.smdp, getEnterpriseOrderStatusActionResponse.smdp) &&
        Objects.equals(this.downloadStatus, getEnterpriseOrderStatusActionResponse.downloadStatus) &&
        Objects.equals(this.activationStatus, getEnterpriseOrderStatusActionResponse.activationStatus) &&
        Objects.equals(this.activationCode, getEnterpriseOrderStatusActionResponse.activationCode) &&
        Objects.equals(this.msisdn, getEnterpriseOrderStatusActionResponse.msisdn) &&
        Objects.equals(this.iccid, getEnterpriseOrderStatusActionResponse.iccid) &&
        Objects.equals(this.ncse, getEnterpriseOrderStatusActionResponse.ncse) &&
        Objects.equals(this.qrImage, getEnterpriseOrderStatusActionResponse.qrImage);
  }

  @Override
  public final int hashCode() {
    // Uses the same fields in the same order as equals, so equal responses hash alike.
    return Objects.hash(actionId, enterpriseId, correlationId, orderLineId, orderLineStatus, customerId, smdp, downloadStatus, activationStatus, activationCode, msisdn, iccid, ncse, qrImage);
  }

  @Override
  public final String toString() {
    String sb = "class GetEnterpriseOrderStatusActionResponse {\n" +
        "    actionId: " + toIndentedString(actionId) + "\n" +
        "    enterpriseId: " + toIndentedString(enterpriseId) + "\n" +
        "    correlationId: " + toIndentedString(correlationId) + "\n" +
        "    orderLineId: " + toIndentedString(orderLineId) + "\n" +
        "    orderLineStatus: " + toIndentedString(orderLineStatus) + "\n" +
        "    customerId: " + toIndentedString(customerId) + "\n" +
        "    smdp: " + toIndentedString(smdp) + "\n" +
        "    downloadStatus: " + toIndentedString(downloadStatus) + "\n" +
        "    activationStatus: " + toIndentedString(activationStatus) + "\n" +
        "    activationCode: " + toIndentedString(activationCode) + "\n" +
        "    msisdn: " + toIndentedString(msisdn) + "\n" +
        "    iccid: " + toIndentedString(iccid) + "\n" +
        "    ncse: " + toIndentedString(ncse) + "\n" +
        "    qrImage: " + toIndentedString(qrImage) + "\n" +
        "}";
    return sb;
  }

  /**
   * Validates the JSON Object and throws an exception if issues found
   *
   * @param jsonObj JSON Object
   */
  public static void validateJsonObject(JsonObject jsonObj) {
      // Null input always throws, because requiredFields is non-empty. The listed set follows
      // HashSet iteration order, not insertion order.
      if (jsonObj == null) {
        if (!GetEnterpriseOrderStatusActionResponse.requiredFields.isEmpty()) { // has required fields
          throw new IllegalArgumentException(String.format("The required field(s) %s in GetEnterpriseOrderStatusActionResponse is not found in the empty JSON string", GetEnterpriseOrderStatusActionResponse.requiredFields.toString()));
        }
      }

      // Pass one: every key present in the input must appear in definedFields.
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!GetEnterpriseOrderStatusActionResponse.definedFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusActionResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : (HashSet<String>) GetEnterpriseOrderStatusActionResponse.requiredFields) {
        // Pass two only checks that each required key is present. A required key set to JSON null
        // passes here and then fails its primitive check below: "orderLineStatus":null throws at
        // the orderLineStatus check, not here.
        if (jsonObj.get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
        }
      }
      // Required fields are present by this point, so get cannot return null and these six checks
      // call isJsonPrimitive directly. Strings, numbers and booleans pass; objects, arrays and
      // JSON null throw.
      if (!jsonObj.get("actionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
      }
      if (!jsonObj.get("enterpriseId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("enterpriseId").toString()));
      }
      if (!jsonObj.get("correlationId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
      }
      if (!jsonObj.get("orderLineId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `orderLineId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("orderLineId").toString()));
      }
      if (!jsonObj.get("orderLineStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `orderLineStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("orderLineStatus").toString()));
      }
      if (!jsonObj.get("customerId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
      }
      // Each optional field is skipped when absent or JSON null and must otherwise be a primitive.
      // For example, "smdp":{"a":1} throws with that object's JSON in the message.
      if ((jsonObj.get("smdp") != null && !jsonObj.get("smdp").isJsonNull()) && !jsonObj.get("smdp").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `smdp` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdp").toString()));
      }
      if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
      }
      if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
      }
      if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
      }
      if ((jsonObj.get("msisdn") != null && !jsonObj.get("msisdn").isJsonNull()) && !jsonObj.get("msisdn").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `msisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("msisdn").toString()));
      }
      if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
      }
      if ((jsonObj.get("ncse") != null && !jsonObj.get("ncse").isJsonNull()) && !jsonObj.get("ncse").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `ncse` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ncse").toString()));
      }
      // The lookup uses the wire key QRImage, not the Java field name.
      if ((jsonObj.get("QRImage") != null && !jsonObj.get("QRImage").isJsonNull()) && !jsonObj.get("QRImage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRImage").toString()));
      }
  }

}
