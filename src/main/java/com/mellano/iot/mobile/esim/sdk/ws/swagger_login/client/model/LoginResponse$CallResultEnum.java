/*
 * Enumerates the two allowed callResult codes, each tied to its string wire value, and binds a
 * Gson adapter through JsonAdapter that writes the wire value and reads it back via fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets callResult
 */
@JsonAdapter(LoginResponse$CallResultEnum.Adapter.class)
public enum LoginResponse$CallResultEnum {
    _0("0"),
    _1("1");

    private String value;

    LoginResponse$CallResultEnum(String value) {
        this.value = value;
    }

    public static LoginResponse$CallResultEnum fromValue(String value) {
        // Linear scan over both constants; any other text, including null or "00", throws
        // IllegalArgumentException.
        for (LoginResponse$CallResultEnum b : LoginResponse$CallResultEnum.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final String toString() {
        // Returns the wire value, so toString prints "0" or "1" rather than the constant name.
        return String.valueOf(value);
    }

    public static class Adapter  extends TypeAdapter<LoginResponse$CallResultEnum> {

        @Override
        public final void write(JsonWriter jsonWriter, LoginResponse$CallResultEnum enumeration)
                throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final LoginResponse$CallResultEnum read(JsonReader jsonReader)
                throws IOException {
            // nextString also returns a JSON number in string form, so both "1" and 1 in the input
            // map to _1.
            String value = jsonReader.nextString();
            return LoginResponse$CallResultEnum.fromValue(value);
        }
    }
}
