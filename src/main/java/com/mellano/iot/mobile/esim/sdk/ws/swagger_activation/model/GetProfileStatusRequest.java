/*
 * Request model for querying profile status, with ten fields bound by Gson's @SerializedName to
 * JSON keys. Only channel, customerId and actionList have setters here; actionList starts as an
 * empty list, so a new instance already carries a non-null list. The static knownFields and
 * requiredFields sets list every JSON key and mark actionList as the only required one. equals,
 * hashCode and toString cover all ten fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * GetProfileStatusRequest
 */




public final class GetProfileStatusRequest  {
  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("customerId")
  private String customerId;

  /**
   * Holds a value of the nested GetProfileStatusRequest$ChannelEnum type, not a plain string.
   */
  @SerializedName("channel")
  private GetProfileStatusRequest$ChannelEnum channel;

  @SerializedName("organizationId")
  private String organizationId;

  /**
   * Typed as Object, so this class does not fix its JSON shape: Gson writes whatever runtime value
   * is stored and, when reading, builds generic maps, lists or primitives.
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
   * Starts as an empty list rather than null, so a new instance serializes as "actionList":[]
   * instead of leaving the key out, which Gson does by default for null fields.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList = new ArrayList<ActionRequest>();

  public GetProfileStatusRequest() { 
  }

  public void setChannel(GetProfileStatusRequest$ChannelEnum channel) {
    this.channel = channel;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show in this
   * request; passing null replaces the default empty list with null.
   */
  public void setActionList(ArrayList<ActionRequest> actionList) {
    this.actionList = actionList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Returns true only when all ten fields match; Objects.equals treats two nulls as equal, and
    // actionList is compared through List.equals, element by element and in order.
    GetProfileStatusRequest getProfileStatusRequest = (GetProfileStatusRequest) o;
    return Objects.equals(this.primaryImsi, getProfileStatusRequest.primaryImsi) &&
        Objects.equals(this.primaryMsisdn, getProfileStatusRequest.primaryMsisdn) &&
        Objects.equals(this.customerId, getProfileStatusRequest.customerId) &&
        Objects.equals(this.channel, getProfileStatusRequest.channel) &&
        Objects.equals(this.organizationId, getProfileStatusRequest.organizationId) &&
        Objects.equals(this.carrierSpecific, getProfileStatusRequest.carrierSpecific) &&
        Objects.equals(this.transactionId, getProfileStatusRequest.transactionId) &&
        Objects.equals(this.timeStamp, getProfileStatusRequest.timeStamp) &&
        Objects.equals(this.correlationId, getProfileStatusRequest.correlationId) &&
        Objects.equals(this.actionList, getProfileStatusRequest.actionList);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, which keeps equal objects at equal hash codes.
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
  }

  @Override
  public String toString() {
    // Passes each field through toIndentedString(Object), so multi-line output from nested values
    // such as actionList or carrierSpecific is indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class GetProfileStatusRequest {\n");
    sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n");
    sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
    sb.append("    actionList: ").append(toIndentedString(actionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String toIndentedString(Object o) {
    // Prints null fields as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * A set of all property names
   */
  public static final HashSet<String> knownFields = new HashSet<String>();

  /**
   * A set of required property names
   */
  public static final HashSet<String> requiredFields = new HashSet<String>();

  static {
        // Adds each JSON key once at class initialization; a key added to the class must also be
        // added here to count as a known field.
        knownFields.add("primaryImsi");
        knownFields.add("primaryMsisdn");
        knownFields.add("customerId");
        knownFields.add("channel");
        knownFields.add("organizationId");
        knownFields.add("carrierSpecific");
        knownFields.add("transactionId");
        knownFields.add("timeStamp");
        knownFields.add("correlationId");

        // actionList is added to both sets, which makes it the only required key listed for this
        // request.
        knownFields.add("actionList");

        // a set of required properties/fields (JSON key names)
        requiredFields.add("actionList");

  }

}
