/*
 * Models a reply that carries a callResult, an iccid, an error code and message, and
 * carrierSpecific, with only callResult required. equals and hashCode cover all five fields.
 * toString renders them through toIndentedString.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public final class GetIccidByACResponse {
  public static final HashSet definedFields = new HashSet();
  public static final HashSet requiredFields = new HashSet<>();

  /**
   * Null prints as "null"; the enum and string values print through their own toString, with
   * newlines indented four spaces.
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  static {
    definedFields.add("callResult");
    definedFields.add("iccid");
    definedFields.add("errorCode");
    definedFields.add("errorMessage");
    definedFields.add("carrierSpecific");
    // callResult is the only required key; the other four fields may be absent.
    requiredFields.add("callResult");
  }


  /**
   * Uses the shared CommonResponse call result enum rather than a class-specific one.
   */
  @SerializedName("callResult")
  private CommonResponse$CallResultEnum callResult;

  /**
   * Optional in requiredFields; when the key is absent, equals and toString treat the value as
   * null.
   */
  @SerializedName("iccid")
  private String iccid;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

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
    GetIccidByACResponse getIccidByACResponse = (GetIccidByACResponse) o;
    // Compares all five fields null-safely, so two replies with the same values compare equal.
    return Objects.equals(this.callResult, getIccidByACResponse.callResult) &&
        Objects.equals(this.iccid, getIccidByACResponse.iccid) &&
        Objects.equals(this.errorCode, getIccidByACResponse.errorCode) &&
        Objects.equals(this.errorMessage, getIccidByACResponse.errorMessage) &&
        Objects.equals(this.carrierSpecific, getIccidByACResponse.carrierSpecific);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(callResult, iccid, errorCode, errorMessage, carrierSpecific);
  }

  @Override
  public final String toString() {
    String sb = "class GetIccidByACResponse {\n" +
        "    callResult: " + toIndentedString(callResult) + "\n" +
        "    iccid: " + toIndentedString(iccid) + "\n" +
        "    errorCode: " + toIndentedString(errorCode) + "\n" +
        "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
        "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
        "}";
    return sb;
  }

}
