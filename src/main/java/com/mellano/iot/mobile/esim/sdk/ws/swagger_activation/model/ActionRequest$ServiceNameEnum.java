/*
 * Enum of service names that Gson writes and reads as their wire strings through Adapter, with
 * fromValue mapping exact text back to a constant.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$ServiceNameEnum.Adapter.class)
public enum ActionRequest$ServiceNameEnum {
    MULTISIM("MultiSIM"),
    SA("SA"),
    STANDALONESECONDARY("StandAloneSecondary"),
    STANDALONE("StandAlone"),
    M2MBULK("M2Mbulk"),
    EMPLOYEETRAVEL("employeeTravel"),
    PROFILESTATUS("profileStatus"),
    VOWIFI("VoWiFi"),
    NONSIMVOWIFI("nonSIMVoWiFi"),
    VOLTE("VoLTE"),
    /**
     * Java identifiers cannot start with a digit, hence _5G; its wire form is the lower-case "5g".
     */
    _5G("5g"),
    REPLACESIM("replaceSIM"),
    REPLACESIMPRIMARY("replaceSIMPrimary");

    private String value;

    ActionRequest$ServiceNameEnum(String value) {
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
     * Scans all thirteen constants with case-sensitive equals: "5g" gives _5G but "5G" throws, and
     * "SA" and "StandAlone" are distinct values that each match only their own constant.
     */
    public static ActionRequest$ServiceNameEnum fromValue(String text) {
        for (ActionRequest$ServiceNameEnum b : ActionRequest$ServiceNameEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$ServiceNameEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$ServiceNameEnum enumeration) throws IOException {
            // Writes the wire string, e.g. VOWIFI as "VoWiFi", never the constant name.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ActionRequest$ServiceNameEnum.fromValue(value);
        }
    }
}
