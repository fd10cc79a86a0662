/*
 * Models a request for the status of enterprise orders. It holds identifiers, a channel, free-form
 * carrierSpecific data and a list of GetEnterpriseOrderStatusActionRequest entries. The static
 * sets name the eight JSON keys, with enterpriseId and channel required. equals, hashCode and
 * toString each cover all eight fields and go into the nested list for its elements.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetEnterpriseOrderStatusRequest {
  public static final HashSet definedFields = new HashSet();
  public static final HashSet requiredFields = new HashSet<>();

  /**
   * Null prints as "null"; other values print their toString with four spaces after each newline,
   * so nested action entries stay indented.
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  static {
    definedFields.add("correlationId");
    definedFields.add("carrierId");
    definedFields.add("status");
    definedFields.add("enterpriseId");
    definedFields.add("enterpriseName");
    definedFields.add("channel");
    definedFields.add("actionList");
    definedFields.add("carrierSpecific");
    requiredFields.add("enterpriseId");
    requiredFields.add("channel");
  }


  @SerializedName("correlationId")
  private String correlationId;

  @SerializedName("carrierId")
  private String carrierId;

  @SerializedName("status")
  private String status;

  @SerializedName("enterpriseId")
  private String enterpriseId;

  @SerializedName("enterpriseName")
  private String enterpriseName;

  /**
   * Uses the channel enum type from GetProfileStatusRequest, the same type GetEligibilityRequest
   * uses for its channel.
   */
  @SerializedName("channel")
  private GetProfileStatusRequest$ChannelEnum channel;

  /**
   * Declared as Object, so Gson fills it with its generic types (maps, lists, strings, numbers) to
   * match whatever JSON structure arrives.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  /**
   * Starts empty, not null. In toString, each action entry's own lines are indented one level
   * deeper by toIndentedString.
   */
  @SerializedName("actionList")
  private List<GetEnterpriseOrderStatusActionRequest> actionList = new ArrayList<GetEnterpriseOrderStatusActionRequest>();


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetEnterpriseOrderStatusRequest getEnterpriseOrderStatusRequest = (GetEnterpriseOrderStatusRequest) o;
    // actionList equality needs the same action entries in the same order.
    return Objects.equals(this.correlationId, getEnterpriseOrderStatusRequest.correlationId) &&
        Objects.equals(this.carrierId, getEnterpriseOrderStatusRequest.carrierId) &&
        Objects.equals(this.status, getEnterpriseOrderStatusRequest.status) &&
        Objects.equals(this.enterpriseId, getEnterpriseOrderStatusRequest.enterpriseId) &&
        Objects.equals(this.enterpriseName, getEnterpriseOrderStatusRequest.enterpriseName) &&
        Objects.equals(this.channel, getEnterpriseOrderStatusRequest.channel) &&
        Objects.equals(this.actionList, getEnterpriseOrderStatusRequest.actionList) &&
        Objects.equals(this.carrierSpecific, getEnterpriseOrderStatusRequest.carrierSpecific);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(correlationId, carrierId, status, enterpriseId, enterpriseName, channel, actionList, carrierSpecific);
  }

  @Override
  public final String toString() {
    String sb = "class GetEnterpriseOrderStatusRequest {\n" +
        "    correlationId: " + toIndentedString(correlationId) + "\n" +
        "    carrierId: " + toIndentedString(carrierId) + "\n" +
        "    status: " + toIndentedString(status) + "\n" +
        "    enterpriseId: " + toIndentedString(enterpriseId) + "\n" +
        "    enterpriseName: " + toIndentedString(enterpriseName) + "\n" +
        "    channel: " + toIndentedString(channel) + "\n" +
        "    actionList: " + toIndentedString(actionList) + "\n" +
        "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
        "}";
    return sb;
  }
}
