/*
 * Models a lookup request that carries an activation code and an eid, both optional because
 * requiredFields stays empty. equals, hashCode and toString use both fields, with toString
 * indenting embedded newlines inline.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public final class GetIccidByACRequest {
  public static final HashSet definedFields = new HashSet();
  /**
   * Left empty by the static block, so neither key is mandatory.
   */
  public static final HashSet requiredFields = new HashSet<>();

  static {
    definedFields.add("activationCode");
    definedFields.add("eid");
  }


  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("eid")
  private String eid;


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetIccidByACRequest getIccidByACRequest = (GetIccidByACRequest) o;
    // Both fields compared null-safely; two instances with both values null are equal.
    return Objects.equals(this.activationCode, getIccidByACRequest.activationCode) &&
        Objects.equals(this.eid, getIccidByACRequest.eid);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(activationCode, eid);
  }

  @Override
  public final String toString() {
    String sb = "class GetIccidByACRequest {\n" +
        "    activationCode: " + (activationCode == null ? "null" : activationCode.replace("\n", "\n    ")) + "\n" +
        "    eid: " + (eid == null ? "null" : eid.replace("\n", "\n    ")) + "\n" +
        "}";
    return sb;
  }

}
