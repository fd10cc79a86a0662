/*
 * Enum of the yes/no eligibility-check flag as Gson sees it: each constant is written and read as
 * its lower-case wire string through Adapter.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$CheckEligibilityEnum.Adapter.class)
public enum ActionRequest$CheckEligibilityEnum {
    YES("yes"),
    NO("no"),
    /**
     * EMPTY holds the empty string, so a JSON "" reads as EMPTY instead of failing, and EMPTY
     * writes back as "".
     */
    EMPTY("");

    private String value;

    ActionRequest$CheckEligibilityEnum(String value) {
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
     * Exact, case-sensitive match: "yes" gives YES, but "Yes" or "YES" throws
     * IllegalArgumentException with the text in the message.
     */
    public static ActionRequest$CheckEligibilityEnum fromValue(String text) {
        for (ActionRequest$CheckEligibilityEnum b : ActionRequest$CheckEligibilityEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$CheckEligibilityEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$CheckEligibilityEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$CheckEligibilityEnum read(final JsonReader jsonReader) throws IOException {
            // Unknown strings propagate fromValue's IllegalArgumentException out of the Gson read
            // call.
            String value = jsonReader.nextString();
            return ActionRequest$CheckEligibilityEnum.fromValue(value);
        }
    }
}
