/*
 * Enum of order actions that Gson writes and reads as their lower- or camel-case wire strings
 * through Adapter, with fromValue mapping text back to a constant.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$SubmitOrderEnum.Adapter.class)
public enum ActionRequest$SubmitOrderEnum {
    NONE("none"),
    ADD("add"),
    CANCEL("cancel"),
    SUSPEND("suspend"),
    SWAP("swap"),
    CHANGESIM("changeSIM"),
    REPLACESIM("replaceSIM"),
    /**
     * EMPTY takes the empty string, so a JSON "" reads as EMPTY; NONE is the separate value
     * "none".
     */
    EMPTY("");

    private String value;

    ActionRequest$SubmitOrderEnum(String value) {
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
     * Case-sensitive scan: "changeSIM" gives CHANGESIM, while "changesim" or null throws
     * IllegalArgumentException, e.g. Unexpected value 'null'.
     */
    public static ActionRequest$SubmitOrderEnum fromValue(String text) {
        for (ActionRequest$SubmitOrderEnum b : ActionRequest$SubmitOrderEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$SubmitOrderEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$SubmitOrderEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$SubmitOrderEnum read(final JsonReader jsonReader) throws IOException {
            // Unknown actions propagate fromValue's IllegalArgumentException out of Gson's read.
            String value = jsonReader.nextString();
            return ActionRequest$SubmitOrderEnum.fromValue(value);
        }
    }
}
