/*
 * Holds the body of a bulk prepare-release request as a Gson-mapped object, with each private
 * field bound to a JSON key by @SerializedName. The static allowedFields and requiredFields sets
 * name the keys this model accepts and requires. equals, hashCode and toString all walk the same
 * nine fields in the same order, so two instances that serialize alike also compare equal. The
 * class declares no accessors or constructor arguments, so its fields are set and read through
 * reflection, as Gson does.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * BulkPrepareReleaseICCIDRequest
 */

public final class BulkPrepareReleaseICCIDRequest {
  @SerializedName("correlationId")
  private String correlationId;

  @SerializedName("carrierId")
  private String carrierId;

  @SerializedName("enterpriseId")
  private String enterpriseId;

  @SerializedName("channel")
  private BulkPrepareReleaseICCIDRequest$ChannelEnum channel;

  @SerializedName("enterpriseName")
  private String enterpriseName;

  @SerializedName("checkEligibility")
  private BulkPrepareReleaseICCIDRequest$CheckEligibilityEnum checkEligibility;

  @SerializedName("fileType")
  private BulkPrepareReleaseICCIDRequest$FileTypeEnum fileType;

  /**
   * Typed as Object so it can hold any JSON value; Gson maps a JSON object here to a Map and a
   * JSON array to a List.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  /**
   * Starts as an empty list, so a newly built instance prints and hashes an empty list rather than
   * null.
   */
  @SerializedName("actionList")
  private List<BulkActionRequest> actionList = new ArrayList<>();

  // JSON field names accepted by this model
  public static final HashSet<String> allowedFields = new HashSet<>();

  static {
    // Adds eight of the nine serialized names; the one-line static block after this one adds
    // actionList to this same set, making nine, one per field.
    HashSet<String> allowed = allowedFields;
    Collections.addAll(allowed, "correlationId", "carrierId", "enterpriseId", "channel");
    Collections.addAll(allowed, "enterpriseName", "checkEligibility", "fileType", "carrierSpecific");
  }

  // JSON field names required by this model
  static { allowedFields.add("actionList"); }
  /**
   * Static initializers run in textual order, so this set is built only after allowedFields is
   * complete; after its block runs it holds five names: correlationId, carrierId, enterpriseId,
   * channel and actionList.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    HashSet<String> required = requiredFields;
    Collections.addAll(required, "correlationId", "carrierId", "enterpriseId", "channel");
    required.add("actionList");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // The exact runtime class must match, then all nine fields are compared with null-safe
    // Objects.equals; actionList is compared element by element through List.equals.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BulkPrepareReleaseICCIDRequest bulkPrepareReleaseICCIDRequest =
      (BulkPrepareReleaseICCIDRequest) o;
    return Objects.equals(correlationId, bulkPrepareReleaseICCIDRequest.correlationId) &&
      Objects.equals(carrierId, bulkPrepareReleaseICCIDRequest.carrierId) &&
      Objects.equals(enterpriseId, bulkPrepareReleaseICCIDRequest.enterpriseId) &&
      Objects.equals(channel, bulkPrepareReleaseICCIDRequest.channel) &&
      Objects.equals(enterpriseName, bulkPrepareReleaseICCIDRequest.enterpriseName) &&
      Objects.equals(checkEligibility, bulkPrepareReleaseICCIDRequest.checkEligibility) &&
      Objects.equals(fileType, bulkPrepareReleaseICCIDRequest.fileType) &&
      Objects.equals(carrierSpecific, bulkPrepareReleaseICCIDRequest.carrierSpecific) &&
      Objects.equals(actionList, bulkPrepareReleaseICCIDRequest.actionList);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(correlationId, carrierId, enterpriseId, channel, enterpriseName, checkEligibility, fileType, carrierSpecific, actionList);
  }

  /**
   * Indents every line after the first by four spaces so a nested multi-line toString sits under
   * its label; for example "a\nb" becomes "a\n    b", and null prints as the text null.
   */
  public static String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Builds one labelled line per field in declaration order, passing each value through
    // toIndentedString.
    String sb = "class BulkPrepareReleaseICCIDRequest {\n" +
      "    correlationId: " + toIndentedString(correlationId) + "\n" +
      "    carrierId: " + toIndentedString(carrierId) + "\n" +
      "    enterpriseId: " + toIndentedString(enterpriseId) + "\n" +
      "    channel: " + toIndentedString(channel) + "\n" +
      "    enterpriseName: " + toIndentedString(enterpriseName) + "\n" +
      "    checkEligibility: " + toIndentedString(checkEligibility) + "\n" +
      "    fileType: " + toIndentedString(fileType) + "\n" +
      "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
      "    actionList: " + toIndentedString(actionList) + "\n" +
      "}";
    return sb;
  }
}
