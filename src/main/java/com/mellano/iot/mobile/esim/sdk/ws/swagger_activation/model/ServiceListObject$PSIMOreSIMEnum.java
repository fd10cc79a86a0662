/*
 * Enum whose two constants carry the strings "1" and "2" used in JSON. Its nested Gson adapter
 * writes that string and reads it back through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ServiceListObject$PSIMOreSIMEnum.Adapter.class)
public enum ServiceListObject$PSIMOreSIMEnum {
    _1("1"),
    _2("2");
    
    private String value;

    public static class Adapter extends TypeAdapter<ServiceListObject$PSIMOreSIMEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, ServiceListObject$PSIMOreSIMEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ServiceListObject$PSIMOreSIMEnum read(JsonReader jsonReader) throws IOException {
            // nextString also returns a JSON number as its text, so both 1 and "1" yield _1.
            return ServiceListObject$PSIMOreSIMEnum.fromValue(jsonReader.nextString());
        }
    }

    private ServiceListObject$PSIMOreSIMEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Returns the JSON string, not the constant name, so _1 prints as "1".
        return String.valueOf(this.value);
    }

    /**
     * Linear search by exact string equality over both constants. A value such as "3", "01" or
     * null matches nothing and ends in IllegalArgumentException.
     */
    public static ServiceListObject$PSIMOreSIMEnum fromValue(String value) {
        ServiceListObject$PSIMOreSIMEnum[] values = values();
        for (ServiceListObject$PSIMOreSIMEnum b : values) {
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
