/*
 * Enum for callResult in a TransferProfileResponse, mapping the constants _0 and _1 to the strings
 * "0" and "1". The nested adapter writes the string form and reads through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TransferProfileResponse$CallResultEnum.Adapter.class)
public enum TransferProfileResponse$CallResultEnum {
    _0("0"),
    _1("1");
    
    private String value;

    public static class Adapter extends TypeAdapter<TransferProfileResponse$CallResultEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, TransferProfileResponse$CallResultEnum enumeration) throws IOException {
            // Writes a JSON string, so _1 serializes as "1" even if it was read from a number.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final TransferProfileResponse$CallResultEnum read(JsonReader jsonReader) throws IOException {
            // nextString returns numbers as their text, so 0 and "0" both give _0. But 0.0 reads
            // as "0.0" and is rejected by fromValue.
            return TransferProfileResponse$CallResultEnum.fromValue(jsonReader.nextString());
        }
    }

    private TransferProfileResponse$CallResultEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Any string other than "0" or "1", including null, ends in IllegalArgumentException.
     */
    public static TransferProfileResponse$CallResultEnum fromValue(String value) {
        TransferProfileResponse$CallResultEnum[] values = values();
        for (TransferProfileResponse$CallResultEnum b : values) {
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
