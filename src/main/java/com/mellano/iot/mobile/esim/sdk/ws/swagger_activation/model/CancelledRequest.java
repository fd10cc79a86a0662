/*
 * Models a request body that carries subscriber identifiers, routing metadata and a list of
 * actions, mapped to JSON by Gson through the SerializedName keys. equals, hashCode and toString
 * all walk the same ten fields in the same order, so two equal instances always produce the same
 * hash. The static sets hold the accepted JSON keys and the required ones; they are filled when
 * the class loads, and actionList is the only required key.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class CancelledRequest {
    @SerializedName("primaryImsi")
    private String primaryImsi;
    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("channel")
    private GetProfileStatusRequest$ChannelEnum channel;
    @SerializedName("organizationId")
    private String organizationId;
    /**
     * Declared as Object, so Gson binds whatever JSON shape arrives here, such as a map, a list, a
     * string or a number, with no fixed schema.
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
     * Starts as an empty list, so a freshly built instance prints [] and equals another fresh one,
     * instead of holding null.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList();
    public static final HashSet propertyNames = new HashSet();
    public static final HashSet requiredNames;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CancelledRequest.class == obj.getClass()) {
            CancelledRequest other = (CancelledRequest) obj;
            return Objects.equals(this.primaryImsi, other.primaryImsi) &&
                    Objects.equals(this.primaryMsisdn, other.primaryMsisdn) &&
                    Objects.equals(this.customerId, other.customerId) &&
                    Objects.equals(this.channel, other.channel) &&
                    Objects.equals(this.organizationId, other.organizationId) &&
                    Objects.equals(this.carrierSpecific, other.carrierSpecific) &&
                    Objects.equals(this.transactionId, other.transactionId) &&
                    Objects.equals(this.timeStamp, other.timeStamp) &&
                    Objects.equals(this.correlationId, other.correlationId) &&
                    Objects.equals(this.actionList, other.actionList);
        } else {
            return false;
        }
    }

    /**
     * Puts four spaces after every newline so nested multi-line toString output lines up under its
     * label; for example "a\nb" becomes "a\n    b", and null yields the text null.
     */
    public static String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public final int hashCode() {
        // Objects.hash combines the ten fields in the same order equals compares them, and a null
        // field contributes 0, so equal objects always hash alike.
        return Objects.hash(new Object[]{this.primaryImsi, this.primaryMsisdn, this.customerId, this.channel, this.organizationId, this.carrierSpecific, this.transactionId, this.timeStamp, this.correlationId, this.actionList});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CancelledRequest {\n");
        sb.append("    primaryImsi: ").append(toIndentedString(this.primaryImsi)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(this.primaryMsisdn)).append("\n");
        sb.append("    customerId: ").append(toIndentedString(this.customerId)).append("\n");
        sb.append("    channel: ").append(toIndentedString(this.channel)).append("\n");
        sb.append("    organizationId: ").append(toIndentedString(this.organizationId)).append("\n");
        sb.append("    carrierSpecific: ").append(toIndentedString(this.carrierSpecific)).append("\n");
        sb.append("    transactionId: ").append(toIndentedString(this.transactionId)).append("\n");
        sb.append("    timeStamp: ").append(toIndentedString(this.timeStamp)).append("\n");
        sb.append("    correlationId: ").append(toIndentedString(this.correlationId)).append("\n");
        sb.append("    actionList: ").append(toIndentedString(this.actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    static {
        // The propertyNames initializer sits above this block and so has already run; the eight
        // keys added here, plus the two that follow, match the SerializedName values one for one.
        Collections.addAll(propertyNames, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        Collections.addAll(propertyNames, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        propertyNames.add("correlationId");
        propertyNames.add("actionList");
        // requiredNames is final with no initializer, so it is created here exactly once;
        // actionList is its only entry.
        requiredNames = new HashSet<>();
        requiredNames.add("actionList");
    }

}
