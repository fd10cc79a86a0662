/*
 * Carries the result of a bulk call, a call result plus an optional error code and description,
 * each bound to a JSON key by @SerializedName. Of the three accepted keys only callResult is
 * listed as required, and equals, hashCode and toString all cover the same three fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * BulkResponse
 */

public final class BulkResponse {
  @SerializedName("callResult")
  private CommonResponse$CallResultEnum callResult;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorDescription")
  private String errorDescription;

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds two of the three accepted names; the one-line static block after this one adds
    // errorDescription.
    allowedFields.add("callResult");
    allowedFields.add("errorCode");
  }

  // JSON field names required by this model
  static { allowedFields.add("errorDescription"); }
  /**
   * Ends up holding only callResult, so errorCode and errorDescription may be absent from the
   * JSON.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    required.add("callResult");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BulkResponse bulkResponse = (BulkResponse) o;
    // Compares all three fields null-safely, so two responses with every field null are equal.
    return Objects.equals(callResult, bulkResponse.callResult) &&
      Objects.equals(errorCode, bulkResponse.errorCode) &&
      Objects.equals(errorDescription, bulkResponse.errorDescription);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, errorCode, errorDescription);
  }

  /**
   * Private here, unlike the public copies in the other models; it indents nested lines by four
   * spaces and prints null as "null".
   */
  private static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class BulkResponse {\n" +
      "    callResult: " + toIndentedString(callResult) + "\n" +
      "    errorCode: " + toIndentedString(errorCode) + "\n" +
      "    errorDescription: " + toIndentedString(errorDescription) + "\n" +
      "}";
    return sb;
  }

}
