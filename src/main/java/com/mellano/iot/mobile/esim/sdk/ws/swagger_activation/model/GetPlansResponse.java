/*
 * Gson-mapped response carrying a call result, a list of plan entries and an optional
 * carrier-specific string. Static sets record which JSON keys are known and which are required,
 * and equals, hashCode and toString each cover all three fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.HashSet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetPlansResponse {

    /**
     * Both keys here also appear in KNOWN_PROPERTIES; carrierSpecific is known but optional.
     */
    public static final HashSet REQUIRED_PROPERTIES;
    public static final HashSet KNOWN_PROPERTIES = new HashSet();
    static {
        KNOWN_PROPERTIES.add("callResult");
        KNOWN_PROPERTIES.add("planList");

        KNOWN_PROPERTIES.add("carrierSpecific");
        REQUIRED_PROPERTIES = new HashSet<>();
        REQUIRED_PROPERTIES.add("callResult");
        REQUIRED_PROPERTIES.add("planList");
    }

    @SerializedName("callResult")
    private CommonResponse$CallResultEnum callResult;

    /**
     * Starts as an empty list, so a freshly constructed response compares equal to one holding an
     * empty planList and prints [] rather than null; toString still guards against a null list.
     */
    @SerializedName("planList")
    private List<PlanListObject> planList = new ArrayList<>();

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPlansResponse getPlansResponse = (GetPlansResponse) o;
        return Objects.equals(this.callResult, getPlansResponse.callResult) &&
                Objects.equals(this.planList, getPlansResponse.planList) &&
                Objects.equals(this.carrierSpecific, getPlansResponse.carrierSpecific);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callResult, planList, carrierSpecific);
    }

    /**
     * Indents any multi-line value by four spaces after each line break, the same way
     * ActionRequest.toIndentedString does, so nested plan entries stay aligned under planList.
     */
    @Override
    public String toString() {
        return "class GetPlansResponse {\n" +
                "    callResult: " + (callResult == null ? "null" : callResult.toString().replace("\n", "\n    ")) + "\n" +
                "    planList: " + (planList == null ? "null" : planList.toString().replace("\n", "\n    ")) + "\n" +
                "    carrierSpecific: " + (carrierSpecific == null ? "null" : carrierSpecific.toString().replace("\n", "\n    ")) + "\n" +
                "}";
    }
}
