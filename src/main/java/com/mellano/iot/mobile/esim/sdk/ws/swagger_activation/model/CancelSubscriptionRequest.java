/*
 * Models the JSON body of a subscription cancel request: seven fields bound to JSON keys by
 * @SerializedName, plus static sets naming the keys that are accepted and those that are required.
 * Only deviceType and iccid are listed as required, while organizationId, customerId,
 * primaryMsisdn, primaryImsi and carrierSpecific are accepted but optional. The class declares no
 * accessors, so its fields are set and read through reflection, as Gson does, and equals, hashCode
 * and toString each cover every field.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * CancelSubscriptionRequest
 */

public final class CancelSubscriptionRequest {
  @SerializedName("organizationId")
  private String organizationId;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("deviceType")
  private String deviceType;

  @SerializedName("iccid")
  private String iccid;

  /**
   * Typed as Object so any JSON value fits; Gson maps a JSON object here to a Map.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds six names; carrierSpecific joins the set in the one-line static block that follows,
    // making seven, one per field.
    HashSet<String> allowed = allowedFields;
    Collections.addAll(allowed, "organizationId", "customerId", "primaryMsisdn", "primaryImsi");
    allowed.add("deviceType");
    allowed.add("iccid");
  }

  // JSON field names required by this model
  static { allowedFields.add("carrierSpecific"); }
  /**
   * After its block runs this holds exactly two names, deviceType and iccid.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    required.add("deviceType");
    required.add("iccid");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CancelSubscriptionRequest cancelSubscriptionRequest = (CancelSubscriptionRequest) o;
    // Compares all seven fields with null-safe Objects.equals, so two requests whose fields are
    // all null are equal.
    return Objects.equals(organizationId, cancelSubscriptionRequest.organizationId) &&
      Objects.equals(customerId, cancelSubscriptionRequest.customerId) &&
      Objects.equals(primaryMsisdn, cancelSubscriptionRequest.primaryMsisdn) &&
      Objects.equals(primaryImsi, cancelSubscriptionRequest.primaryImsi) &&
      Objects.equals(deviceType, cancelSubscriptionRequest.deviceType) &&
      Objects.equals(iccid, cancelSubscriptionRequest.iccid) &&
      Objects.equals(carrierSpecific, cancelSubscriptionRequest.carrierSpecific);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, which keeps equal instances on equal hash codes.
    return Objects.hash(organizationId, customerId, primaryMsisdn, primaryImsi, deviceType, iccid, carrierSpecific);
  }

  /**
   * Shifts each line after the first four spaces right so nested output stays under its label; a
   * null value prints as "null".
   */
  public static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints each field on its own labelled line in declaration order; a null iccid, for example,
    // shows as "    iccid: null".
    String sb = "class CancelSubscriptionRequest {\n" +
      "    organizationId: " + toIndentedString(organizationId) + "\n" +
      "    customerId: " + toIndentedString(customerId) + "\n" +
      "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
      "    primaryImsi: " + toIndentedString(primaryImsi) + "\n" +
      "    deviceType: " + toIndentedString(deviceType) + "\n" +
      "    iccid: " + toIndentedString(iccid) + "\n" +
      "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
      "}";
    return sb;
  }

}
