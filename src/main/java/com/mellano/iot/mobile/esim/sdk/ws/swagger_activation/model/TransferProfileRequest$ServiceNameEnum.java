/*
 * Enum of service names used in a TransferProfileRequest, with each constant tied to its exact
 * JSON string. The nested adapter writes getValue and parses with fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TransferProfileRequest$ServiceNameEnum.Adapter.class)
public enum TransferProfileRequest$ServiceNameEnum {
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
     * The constant name needs a leading underscore because a Java identifier cannot start with a
     * digit; its JSON form is "5g".
     */
    _5G("5g"),
    REPLACESIM("replaceSIM"),
    REPLACESIMPRIMARY("replaceSIMPrimary");
    
    private String value;

    public static class Adapter extends TypeAdapter<TransferProfileRequest$ServiceNameEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, TransferProfileRequest$ServiceNameEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final TransferProfileRequest$ServiceNameEnum read(JsonReader jsonReader) throws IOException {
            return TransferProfileRequest$ServiceNameEnum.fromValue(jsonReader.nextString());
        }
    }

    private TransferProfileRequest$ServiceNameEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Returns the JSON string, for example "MultiSIM" for MULTISIM.
        return String.valueOf(this.value);
    }

    /**
     * Exact, case-sensitive comparison against each constant in declaration order. "VoLTE" returns
     * VOLTE, while "volte" or "5G" throws IllegalArgumentException. Since the strings are unique,
     * the order does not change the result.
     */
    public static TransferProfileRequest$ServiceNameEnum fromValue(String value) {
        TransferProfileRequest$ServiceNameEnum[] values = values();
        for (TransferProfileRequest$ServiceNameEnum b : values) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public final String getValue() {
        return this.value;
    }
}
