/*
 * Enum of flow types that Gson writes and reads as their camel-case wire strings through Adapter,
 * not as constant names, with fromValue mapping text back to a constant.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$FlowTypeEnum.Adapter.class)
public enum ActionRequest$FlowTypeEnum {
    NEWSUBSCRIPTION("newSubscription"),
    NEWSUBSCRIPTIONSAWATCH("newSubscriptionSaWatch"),
    MANAGEACCOUNT("manageAccount"),
    MANAGEACCOUNTSAWATCH("manageAccountSaWatch"),
    PAIRWATCHAGAIN("pairWatchAgain"),
    PAIRWATCHAGAINSAWATCH("pairWatchAgainSaWatch"),
    SWAP("swap"),
    /**
     * The wire text keeps its mixed case, "optionalSIMTransfer", and must be matched exactly.
     */
    OPTIONALSIMTRANSFER("optionalSIMTransfer"),
    PROGRESSBAR("progressBar"),
    ERROR("error"),
    SWAPPRIMARY("swapPrimary"),
    ICLOUDPROVISIONING("icloudProvisioning");

    private String value;

    ActionRequest$FlowTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    /**
     * Linear case-sensitive scan over all twelve constants; "swap" returns SWAP, while "SWAP" or
     * "Swap" finds no match and throws IllegalArgumentException naming the text.
     */
    public static ActionRequest$FlowTypeEnum fromValue(String text) {
        for (ActionRequest$FlowTypeEnum b : ActionRequest$FlowTypeEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$FlowTypeEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$FlowTypeEnum enumeration) throws IOException {
            // Writes e.g. NEWSUBSCRIPTIONSAWATCH as "newSubscriptionSaWatch", the form fromValue
            // accepts on read.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$FlowTypeEnum read(final JsonReader jsonReader) throws IOException {
            // An unknown flow string fails the whole read with fromValue's
            // IllegalArgumentException.
            String value = jsonReader.nextString();
            return ActionRequest$FlowTypeEnum.fromValue(value);
        }
    }
}
