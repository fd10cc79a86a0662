/*
 * Models the reply to an enterprise order status request. It holds a call result enum, a list of
 * GetEnterpriseOrderStatusActionResponse entries, an optional error code and message, and
 * carrierSpecific as a plain string. callResult and actionList are listed as required. equals,
 * hashCode and toString cover all five fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetEnterpriseOrderStatusResponse {
  public static final HashSet definedFields = new HashSet();
  /**
   * Only callResult and actionList are required; the error fields and carrierSpecific may be
   * absent.
   */
  public static final HashSet requiredFields = new HashSet<>();

  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  static {
    definedFields.add("callResult");
    definedFields.add("actionList");
    definedFields.add("errorCode");
    definedFields.add("errorMessage");
    definedFields.add("carrierSpecific");
    requiredFields.add("callResult");
    requiredFields.add("actionList");
  }


  /**
   * Has its own CallResultEnum type, separate from the CommonResponse one that
   * GetIccidByACResponse uses.
   */
  @SerializedName("callResult")
  private GetEnterpriseOrderStatusResponse$CallResultEnum callResult;

  /**
   * Empty list by default. In toString, each element's multi-line text is nested under actionList
   * by toIndentedString.
   */
  @SerializedName("actionList")
  private List<GetEnterpriseOrderStatusActionResponse> actionList = new ArrayList<GetEnterpriseOrderStatusActionResponse>();

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  /**
   * A String here, unlike the Object-typed carrierSpecific in the request models, so a JSON object
   * or array under this key cannot be read into it.
   */
  @SerializedName("carrierSpecific")
  private String carrierSpecific;


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetEnterpriseOrderStatusResponse getEnterpriseOrderStatusResponse = (GetEnterpriseOrderStatusResponse) o;
    return Objects.equals(this.callResult, getEnterpriseOrderStatusResponse.callResult) &&
        Objects.equals(this.actionList, getEnterpriseOrderStatusResponse.actionList) &&
        Objects.equals(this.errorCode, getEnterpriseOrderStatusResponse.errorCode) &&
        Objects.equals(this.errorMessage, getEnterpriseOrderStatusResponse.errorMessage) &&
        Objects.equals(this.carrierSpecific, getEnterpriseOrderStatusResponse.carrierSpecific);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(callResult, actionList, errorCode, errorMessage, carrierSpecific);
  }

  @Override
  public final String toString() {
    String sb = "class GetEnterpriseOrderStatusResponse {\n" +
        "    callResult: " + toIndentedString(callResult) + "\n" +
        "    actionList: " + toIndentedString(actionList) + "\n" +
        "    errorCode: " + toIndentedString(errorCode) + "\n" +
        "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
        "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
        "}";
    return sb;
  }
}
