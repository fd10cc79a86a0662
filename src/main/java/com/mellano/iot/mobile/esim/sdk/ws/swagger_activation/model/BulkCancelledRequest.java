/*
 * Holds a bulk request header plus its list of BulkActionRequest entries as a Gson-mapped value
 * object. The static block records the nine serialized keys in allFieldNames. It puts five of
 * them, correlationId, carrierId, enterpriseId, channel and actionList, in requiredFieldNames.
 * equals, hashCode and toString each cover all nine fields. toString nests each list entry's own
 * multi-line output under its label through indentedString.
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
 * BulkCancelledRequest
 */
public final class BulkCancelledRequest {
    public static final HashSet<String> allFieldNames = new HashSet<String>();
    public static final HashSet<String> requiredFieldNames;

    static {
        // Nine keys in all, one for each annotated field below; this set and the annotations must
        // stay in step.
        Collections.addAll(allFieldNames, "correlationId", "carrierId", "enterpriseId", "channel");
        Collections.addAll(allFieldNames, "enterpriseName", "checkEligibility", "fileType", "carrierSpecific");
        allFieldNames.add("actionList");
        requiredFieldNames = new HashSet<>();
        // Five of the nine keys are required. enterpriseName, checkEligibility, fileType and
        // carrierSpecific are optional.
        Collections.addAll(requiredFieldNames, "correlationId", "carrierId", "enterpriseId", "channel");
        requiredFieldNames.add("actionList");
    }

    @SerializedName("correlationId")
    private String correlationId;

    @SerializedName("carrierId")
    private String carrierId;

    @SerializedName("enterpriseId")
    private String enterpriseId;

    @SerializedName("channel")
    private BulkCancelledRequest$ChannelEnum channel;

    @SerializedName("enterpriseName")
    private String enterpriseName;

    @SerializedName("checkEligibility")
    private BulkCancelledRequest$CheckEligibilityEnum checkEligibility;

    @SerializedName("fileType")
    private BulkCancelledRequest$FileTypeEnum fileType;

    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    /**
     * Starts as an empty ArrayList rather than null, so a new object prints "actionList: []" and
     * two new objects compare equal.
     */
    @SerializedName("actionList")
    private List<BulkActionRequest> actionList = new ArrayList<BulkActionRequest>();


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BulkCancelledRequest bulkCancelledRequest = (BulkCancelledRequest) o;
        // List equality goes element by element in order and relies on BulkActionRequest.equals,
        // so the same entries in a different order are not equal.
        return Objects.equals(this.correlationId, bulkCancelledRequest.correlationId) &&
                Objects.equals(this.carrierId, bulkCancelledRequest.carrierId) &&
                Objects.equals(this.enterpriseId, bulkCancelledRequest.enterpriseId) &&
                Objects.equals(this.channel, bulkCancelledRequest.channel) &&
                Objects.equals(this.enterpriseName, bulkCancelledRequest.enterpriseName) &&
                Objects.equals(this.checkEligibility, bulkCancelledRequest.checkEligibility) &&
                Objects.equals(this.fileType, bulkCancelledRequest.fileType) &&
                Objects.equals(this.carrierSpecific, bulkCancelledRequest.carrierSpecific) &&
                Objects.equals(this.actionList, bulkCancelledRequest.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(correlationId, carrierId, enterpriseId, channel, enterpriseName, checkEligibility, fileType, carrierSpecific, actionList);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BulkCancelledRequest {\n");
        sb.append("    correlationId: ").append(indentedString(correlationId)).append("\n");
        sb.append("    carrierId: ").append(indentedString(carrierId)).append("\n");
        sb.append("    enterpriseId: ").append(indentedString(enterpriseId)).append("\n");
        sb.append("    channel: ").append(indentedString(channel)).append("\n");
        sb.append("    enterpriseName: ").append(indentedString(enterpriseName)).append("\n");
        sb.append("    checkEligibility: ").append(indentedString(checkEligibility)).append("\n");
        sb.append("    fileType: ").append(indentedString(fileType)).append("\n");
        sb.append("    carrierSpecific: ").append(indentedString(carrierSpecific)).append("\n");
        // The list prints as [a, b], each element being a multi-line BulkActionRequest dump.
        // indentedString then adds four spaces after each newline, so the inner field lines end up
        // eight spaces deep.
        sb.append("    actionList: ").append(indentedString(actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String indentedString(Object o) {
        if (o == null) {
            // Null prints as the text null instead of throwing.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
