/*
 * Holds a request made of identifying strings, a channel enum, free-form carrierSpecific data and
 * a list of ActionRequest entries, as a Gson-mapped value object. The static block lists its ten
 * serialized keys and marks only actionList as required. equals, hashCode and toString each walk
 * all ten fields. toString passes every value through indentedString, so the multi-line output of
 * list elements stays indented beneath its label.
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
 * PrepareICCIDRequest
 */
public final class PrepareICCIDRequest {
    public static final HashSet<String> allFieldNames = new HashSet<String>();
    public static final HashSet<String> requiredFieldNames;

    static {
        // Ten keys in all, one for each annotated field below.
        Collections.addAll(allFieldNames, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        Collections.addAll(allFieldNames, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        allFieldNames.add("correlationId");
        allFieldNames.add("actionList");
        requiredFieldNames = new HashSet<>();
        // actionList is the only required key; every other field may be absent.
        requiredFieldNames.add("actionList");
    }

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("channel")
    private PrepareICCIDRequest$ChannelEnum channel;

    @SerializedName("organizationId")
    private String organizationId;

    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * timeStamp is kept as a plain String, so its format is not parsed or checked in this class.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    /**
     * Initialized to an empty ArrayList, so until a list is assigned, toString shows [] and
     * hashCode hashes an empty list rather than null.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrepareICCIDRequest prepareICCIDRequest = (PrepareICCIDRequest) o;
        // Compares all ten fields with Objects.equals. actionList equality depends on
        // ActionRequest.equals and on element order.
        return Objects.equals(this.primaryImsi, prepareICCIDRequest.primaryImsi) &&
                Objects.equals(this.primaryMsisdn, prepareICCIDRequest.primaryMsisdn) &&
                Objects.equals(this.customerId, prepareICCIDRequest.customerId) &&
                Objects.equals(this.channel, prepareICCIDRequest.channel) &&
                Objects.equals(this.organizationId, prepareICCIDRequest.organizationId) &&
                Objects.equals(this.carrierSpecific, prepareICCIDRequest.carrierSpecific) &&
                Objects.equals(this.transactionId, prepareICCIDRequest.transactionId) &&
                Objects.equals(this.timeStamp, prepareICCIDRequest.timeStamp) &&
                Objects.equals(this.correlationId, prepareICCIDRequest.correlationId) &&
                Objects.equals(this.actionList, prepareICCIDRequest.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the hashes of equal objects
        // equal.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrepareICCIDRequest {\n");
        sb.append("    primaryImsi: ").append(indentedString(primaryImsi)).append("\n");
        sb.append("    primaryMsisdn: ").append(indentedString(primaryMsisdn)).append("\n");
        sb.append("    customerId: ").append(indentedString(customerId)).append("\n");
        sb.append("    channel: ").append(indentedString(channel)).append("\n");
        sb.append("    organizationId: ").append(indentedString(organizationId)).append("\n");
        sb.append("    carrierSpecific: ").append(indentedString(carrierSpecific)).append("\n");
        sb.append("    transactionId: ").append(indentedString(transactionId)).append("\n");
        sb.append("    timeStamp: ").append(indentedString(timeStamp)).append("\n");
        sb.append("    correlationId: ").append(indentedString(correlationId)).append("\n");
        // Each ActionRequest prints through its own toString. indentedString then adds four spaces
        // after every newline in the list's text.
        sb.append("    actionList: ").append(indentedString(actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String indentedString(Object o) {
        // Null prints as the text null instead of throwing, so partly filled requests can still be
        // printed.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
