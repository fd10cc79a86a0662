/*
 * Models the JSON body of a single prepare-release request: subscriber identifiers, channel,
 * organization, transaction and correlation data, free-form carrier data, and a list of
 * ActionRequest entries, each bound to a JSON key by @SerializedName. Six fields can be set
 * through setters, which store the given references as they are. Only actionList is listed as
 * required, and equals, hashCode and toString cover all ten fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * PrepareReleaseICCIDRequest
 */

public final class PrepareReleaseICCIDRequest {
  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("channel")
  private PrepareReleaseICCIDRequest$ChannelEnum channel;

  @SerializedName("organizationId")
  private String organizationId;

  /**
   * Typed as Object; setCarrierSpecific fills it with a Map, which Gson writes as a JSON object.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  @SerializedName("transactionId")
  private String transactionId;

  @SerializedName("timeStamp")
  private String timeStamp;

  @SerializedName("correlationId")
  private String correlationId;

  /**
   * Starts as an empty list so a fresh request has a non-null actionList until setActionList
   * replaces it.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList = new ArrayList<>();

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds nine names; the one-line static block after it adds actionList, so all ten fields are
    // accepted.
    HashSet<String> allowed = allowedFields;
    Collections.addAll(allowed, "primaryImsi", "primaryMsisdn", "customerId", "channel");
    Collections.addAll(allowed, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
    allowed.add("correlationId");
  }

  // JSON field names required by this model
  static { allowedFields.add("actionList"); }
  /**
   * Holds only actionList, so every other key may be left out.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    required.add("actionList");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepareReleaseICCIDRequest prepareReleaseICCIDRequest = (PrepareReleaseICCIDRequest) o;
    // Compares all ten fields null-safely; actionList is compared entry by entry through
    // List.equals, so entry order matters.
    return Objects.equals(primaryImsi, prepareReleaseICCIDRequest.primaryImsi) &&
      Objects.equals(primaryMsisdn, prepareReleaseICCIDRequest.primaryMsisdn) &&
      Objects.equals(customerId, prepareReleaseICCIDRequest.customerId) &&
      Objects.equals(channel, prepareReleaseICCIDRequest.channel) &&
      Objects.equals(organizationId, prepareReleaseICCIDRequest.organizationId) &&
      Objects.equals(carrierSpecific, prepareReleaseICCIDRequest.carrierSpecific) &&
      Objects.equals(transactionId, prepareReleaseICCIDRequest.transactionId) &&
      Objects.equals(timeStamp, prepareReleaseICCIDRequest.timeStamp) &&
      Objects.equals(correlationId, prepareReleaseICCIDRequest.correlationId) &&
      Objects.equals(actionList, prepareReleaseICCIDRequest.actionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
  }

  /**
   * Indents each line after the first by four spaces, so nested entries of actionList line up
   * under their label; null prints as "null".
   */
  public static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class PrepareReleaseICCIDRequest {\n" +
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

  /**
   * Takes a raw ArrayList and keeps the caller's list itself, so later changes the caller makes to
   * it show in this request; passing null replaces the default empty list with null.
   */
  public final void setActionList(ArrayList actionList) {
    this.actionList = actionList;
  }

  /**
   * Stores the Map reference in the Object-typed field without copying it.
   */
  public final void setCarrierSpecific(Map carrierSpecific) {
    this.carrierSpecific = carrierSpecific;
  }

  /**
   * Passing null clears the channel; with Gson's default settings a null field is left out of the
   * JSON.
   */
  public final void setChannel(PrepareReleaseICCIDRequest$ChannelEnum channel) {
    this.channel = channel;
  }

  public final void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public final void setPrimaryImsi(String primaryImsi) {
    this.primaryImsi = primaryImsi;
  }

  public final void setPrimaryMsisdn(String primaryMsisdn) {
    this.primaryMsisdn = primaryMsisdn;
  }
}
