/*
 * Enum of activation status values that Gson carries as their exact wire strings instead of
 * constant names, with a lookup from string to constant.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The annotation makes Gson use Adapter, so ACTIVE is written as "Active" and
 * PENDING_PROFILE_RELEASE as "Pending-Profile-Release".
 */
@JsonAdapter(ActionRequest$ActivationStatusEnum.Adapter.class)
public enum ActionRequest$ActivationStatusEnum {
    NEW("New"),
    ACTIVE("Active"),
    PENDING_PROFILE_RELEASE("Pending-Profile-Release"),
    IN_PROGRESS("In-Progress"),
    INACTIVE("Inactive"),
    UNUSABLE("Unusable"),
    PROVISIONED("Provisioned"),
    CANCELORDER("cancelOrder");

    private String value;

    ActionRequest$ActivationStatusEnum(String value) {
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
     * Linear, case-sensitive scan over all constants: "Active" returns ACTIVE, while "active",
     * "ACTIVE" or null find no match and throw IllegalArgumentException, e.g. Unexpected value
     * 'null'.
     */
    public static ActionRequest$ActivationStatusEnum fromValue(String text) {
        for (ActionRequest$ActivationStatusEnum b : ActionRequest$ActivationStatusEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$ActivationStatusEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$ActivationStatusEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$ActivationStatusEnum read(final JsonReader jsonReader) throws IOException {
            // The string is matched by fromValue, so unknown values raise IllegalArgumentException
            // rather than becoming null.
            String value = jsonReader.nextString();
            return ActionRequest$ActivationStatusEnum.fromValue(value);
        }
    }
}
