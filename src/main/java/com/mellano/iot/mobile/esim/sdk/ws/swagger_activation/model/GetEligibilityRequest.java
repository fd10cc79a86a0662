/*
 * Holds the fields of an eligibility request as a Gson-mapped value object. Each private field is
 * bound to a JSON key by @SerializedName, and the static definedFields and requiredFields sets
 * record those same keys, with actionList the only required one. Values reach the fields through
 * Gson reflection, since no setters are declared. equals, hashCode and toString all walk the same
 * ten fields, and toString relies on toIndentedString to keep nested objects indented under their
 * labels.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetEligibilityRequest {
  /**
   * Raw HashSet of every JSON key this model maps, filled once in the static block when the class
   * is initialised. It is public and mutable, so adding to it from elsewhere changes the key list
   * for everyone.
   */
  public static final HashSet definedFields = new HashSet();
  public static final HashSet requiredFields = new HashSet<>();

  /**
   * Renders one value for toString. Null becomes the text "null"; otherwise each newline in the
   * value's own toString is followed by four spaces, so a nested object such as an ActionRequest
   * prints one level deeper. Example: "a\nb" becomes "a\n    b".
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  static {
    // Key strings must match the @SerializedName values below; actionList is the only key also
    // placed in requiredFields.
    definedFields.add("primaryImsi");
    definedFields.add("primaryMsisdn");
    definedFields.add("customerId");
    definedFields.add("channel");
    definedFields.add("organizationId");
    definedFields.add("carrierSpecific");
    definedFields.add("transactionId");
    definedFields.add("timeStamp");
    definedFields.add("correlationId");
    definedFields.add("actionList");
    requiredFields.add("actionList");
  }


  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("channel")
  private GetProfileStatusRequest$ChannelEnum channel;

  @SerializedName("organizationId")
  private String organizationId;

  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  @SerializedName("transactionId")
  private String transactionId;

  @SerializedName("timeStamp")
  private String timeStamp;

  @SerializedName("correlationId")
  private String correlationId;

  /**
   * Starts as an empty ArrayList, not null, so an instance built without this key prints and
   * compares with [] here.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList = new ArrayList<ActionRequest>();


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetEligibilityRequest getEligibilityRequest = (GetEligibilityRequest) o;
    // Null-safe field-by-field comparison with Objects.equals. The list is compared element by
    // element, so the same actions in a different order are not equal.
    return Objects.equals(this.primaryImsi, getEligibilityRequest.primaryImsi) &&
        Objects.equals(this.primaryMsisdn, getEligibilityRequest.primaryMsisdn) &&
        Objects.equals(this.customerId, getEligibilityRequest.customerId) &&
        Objects.equals(this.channel, getEligibilityRequest.channel) &&
        Objects.equals(this.organizationId, getEligibilityRequest.organizationId) &&
        Objects.equals(this.carrierSpecific, getEligibilityRequest.carrierSpecific) &&
        Objects.equals(this.transactionId, getEligibilityRequest.transactionId) &&
        Objects.equals(this.timeStamp, getEligibilityRequest.timeStamp) &&
        Objects.equals(this.correlationId, getEligibilityRequest.correlationId) &&
        Objects.equals(this.actionList, getEligibilityRequest.actionList);
  }

  @Override
  public final int hashCode() {
    // Hashes the same ten fields that equals compares, so equal requests get equal hashes.
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
  }

  @Override
  public final String toString() {
    String sb = "class GetEligibilityRequest {\n" +
        "    primaryImsi: " + toIndentedString(primaryImsi) + "\n" +
        "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
        "    customerId: " + toIndentedString(customerId) + "\n" +
        "    channel: " + toIndentedString(channel) + "\n" +
        "    organizationId: " + toIndentedString(organizationId) + "\n" +
        "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
        "    transactionId: " + toIndentedString(transactionId) + "\n" +
        "    timeStamp: " + toIndentedString(timeStamp) + "\n" +
        "    correlationId: " + toIndentedString(correlationId) + "\n" +
        "    actionList: " + toIndentedString(actionList) + "\n" +
        "}";
    return sb;
  }
}
