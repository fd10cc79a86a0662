/*
 * Enum of the confirmation-code-required flag that Gson writes and reads as its capitalised wire
 * string through Adapter rather than by constant name.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$ConfirmationCodeRequiredEnum.Adapter.class)
public enum ActionRequest$ConfirmationCodeRequiredEnum {
    YES("Yes"),
    NO("No"),
    /**
     * EMPTY maps the empty string, so a JSON "" reads as EMPTY rather than throwing.
     */
    EMPTY("");

    private String value;

    ActionRequest$ConfirmationCodeRequiredEnum(String value) {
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
     * Case-sensitive scan: "Yes" gives YES, whereas the lower-case "yes" used by the
     * check-eligibility enum throws IllegalArgumentException here.
     */
    public static ActionRequest$ConfirmationCodeRequiredEnum fromValue(String text) {
        for (ActionRequest$ConfirmationCodeRequiredEnum b : ActionRequest$ConfirmationCodeRequiredEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$ConfirmationCodeRequiredEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$ConfirmationCodeRequiredEnum enumeration) throws IOException {
            // Writes getValue, e.g. NO becomes "No", so the output is always a string fromValue
            // accepts.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$ConfirmationCodeRequiredEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ActionRequest$ConfirmationCodeRequiredEnum.fromValue(value);
        }
    }
}
