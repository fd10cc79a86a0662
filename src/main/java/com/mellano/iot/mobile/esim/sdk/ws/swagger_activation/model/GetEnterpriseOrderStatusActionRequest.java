/*
 * Models one action entry in an enterprise order status request (actionId, iccid, customerId) and
 * checks a raw Gson JsonObject against it. validateJsonObject makes three passes using the shared
 * static sets. It first rejects keys not in definedFields, then rejects input missing any key in
 * requiredFields, and then checks that each present field is a JSON primitive. toString inlines
 * the null and newline handling instead of calling a helper.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GetEnterpriseOrderStatusActionRequest {
  /**
   * Keys accepted by validateJsonObject; any other key in the input makes it throw.
   */
  public static final HashSet definedFields = new HashSet();
  /**
   * Keys that must be present; only actionId is added.
   */
  public static final HashSet requiredFields = new HashSet<>();

  static {
    definedFields.add("actionId");
    definedFields.add("iccid");
    definedFields.add("customerId");
    requiredFields.add("actionId");
  }


  @SerializedName("actionId")
  private String actionId;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("customerId")
  private String customerId;


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetEnterpriseOrderStatusActionRequest getEnterpriseOrderStatusActionRequest = (GetEnterpriseOrderStatusActionRequest) o;
    return Objects.equals(this.actionId, getEnterpriseOrderStatusActionRequest.actionId) &&
        Objects.equals(this.iccid, getEnterpriseOrderStatusActionRequest.iccid) &&
        Objects.equals(this.customerId, getEnterpriseOrderStatusActionRequest.customerId);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(actionId, iccid, customerId);
  }

  @Override
  public final String toString() {
    // Null fields print as "null", and embedded newlines get four extra spaces, the same output
    // the toIndentedString helper gives in the other models.
    String sb = "class GetEnterpriseOrderStatusActionRequest {\n" +
        "    actionId: " + (actionId == null ? "null" : actionId.replace("\n", "\n    ")) + "\n" +
        "    iccid: " + (iccid == null ? "null" : iccid.replace("\n", "\n    ")) + "\n" +
        "    customerId: " + (customerId == null ? "null" : customerId.replace("\n", "\n    ")) + "\n" +
        "}";
    return sb;
  }

  /**
   * Validates the JSON Object and throws an exception if issues found
   *
   * @param jsonObj JSON Object
   */
  public static void validateJsonObject(JsonObject jsonObj) {
      // A null object always throws here, because requiredFields holds actionId; the message lists
      // the required set.
      if (jsonObj == null) {
        if (!GetEnterpriseOrderStatusActionRequest.requiredFields.isEmpty()) { // has required fields
          throw new IllegalArgumentException(String.format("The required field(s) %s in GetEnterpriseOrderStatusActionRequest is not found in the empty JSON string", GetEnterpriseOrderStatusActionRequest.requiredFields.toString()));
        }
      }

      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Unknown key check. For example, {"actionId":"1","extra":2} fails on extra even though
        // actionId is fine, and the message includes the whole JSON.
        if (!GetEnterpriseOrderStatusActionRequest.definedFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusActionRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : (HashSet<String>) GetEnterpriseOrderStatusActionRequest.requiredFields) {
        // get returns null only for an absent key. A key present with JSON null comes back as a
        // JsonNull element and passes this check.
        if (jsonObj.get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
        }
      }
      // actionId is known to be present here, so there is no null guard. A JSON null actionId
      // fails because JsonNull is not a primitive, while a string, number or boolean passes.
      if (!jsonObj.get("actionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
      }
      // Optional fields are checked only when present and not JSON null; an object or array value
      // such as {"iccid":[1]} throws.
      if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
      }
      if ((jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull()) && !jsonObj.get("customerId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
      }
  }

}
