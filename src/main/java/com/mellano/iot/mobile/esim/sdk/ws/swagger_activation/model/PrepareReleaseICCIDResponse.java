/*
 * Carries the response to a prepare-release request: an overall call result, an optional error
 * code and message, and a list of per-action PrepareReleaseICCIDActionResponse entries, with keys
 * bound by @SerializedName. callResult and actionList are required, while errorCode and
 * errorMessage are accepted but optional. equals and toString reach into the nested entries
 * through the list's own equals and toString, and the getters return the stored values directly.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * PrepareReleaseICCIDResponse
 */

public final class PrepareReleaseICCIDResponse {
  @SerializedName("callResult")
  private PrepareReleaseICCIDResponse$CallResultEnum callResult;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("actionList")
  private List<PrepareReleaseICCIDActionResponse> actionList = new ArrayList<>();

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds three names; errorMessage joins through the one-line static block after this one, for
    // four.
    allowedFields.add("callResult");
    allowedFields.add("actionList");
    allowedFields.add("errorCode");
  }

  // JSON field names required by this model
  static { allowedFields.add("errorMessage"); }
  /**
   * After its block runs this holds callResult and actionList.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    required.add("callResult");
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
    PrepareReleaseICCIDResponse prepareReleaseICCIDResponse = (PrepareReleaseICCIDResponse) o;
    // List.equals compares entries pairwise with PrepareReleaseICCIDActionResponse.equals, so two
    // responses with the same entries in a different order are not equal.
    return Objects.equals(callResult, prepareReleaseICCIDResponse.callResult) &&
      Objects.equals(actionList, prepareReleaseICCIDResponse.actionList) &&
      Objects.equals(errorCode, prepareReleaseICCIDResponse.errorCode) &&
      Objects.equals(errorMessage, prepareReleaseICCIDResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, actionList, errorCode, errorMessage);
  }

  public static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // The list prints as "[entry]", where each entry's own multi-line toString is shifted by
    // toIndentedString, so a line "    callResult: X" inside an entry appears as "
    // callResult: X".
    String sb = "class PrepareReleaseICCIDResponse {\n" +
      "    callResult: " + toIndentedString(callResult) + "\n" +
      "    actionList: " + toIndentedString(actionList) + "\n" +
      "    errorCode: " + toIndentedString(errorCode) + "\n" +
      "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
      "}";
    return sb;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this response.
   */
  public final List<PrepareReleaseICCIDActionResponse> getActionList() {
    return actionList;
  }

  /**
   * Get callResult
   * @return callResult
  **/

  public final PrepareReleaseICCIDResponse$CallResultEnum getCallResult() {
    return callResult;
  }

  public final String getErrorCode() {
    return errorCode;
  }

  public final String getErrorMessage() {
    return errorMessage;
  }
}
