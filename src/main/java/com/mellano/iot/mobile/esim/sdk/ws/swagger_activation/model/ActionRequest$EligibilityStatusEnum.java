/*
 * Enum of eligibility status codes 0 to 4, carried in JSON as digit strings through Adapter
 * instead of the underscore-prefixed constant names.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ActionRequest$EligibilityStatusEnum.Adapter.class)
public enum ActionRequest$EligibilityStatusEnum {
    /**
     * The underscore prefix is needed because a Java identifier cannot begin with a digit.
     */
    _0("0"),
    _1("1"),
    _2("2"),
    _3("3"),
    _4("4");

    private String value;

    ActionRequest$EligibilityStatusEnum(String value) {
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
     * Matches text exactly: "3" gives _3, while "5", " 3" or "03" throw IllegalArgumentException.
     */
    public static ActionRequest$EligibilityStatusEnum fromValue(String text) {
        for (ActionRequest$EligibilityStatusEnum b : ActionRequest$EligibilityStatusEnum.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ActionRequest$EligibilityStatusEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final ActionRequest$EligibilityStatusEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final ActionRequest$EligibilityStatusEnum read(final JsonReader jsonReader) throws IOException {
            // JsonReader.nextString also takes an unquoted number and returns its text, so both 2
            // and "2" read as _2, while 2.0 yields "2.0" and fails.
            String value = jsonReader.nextString();
            return ActionRequest$EligibilityStatusEnum.fromValue(value);
        }
    }
}
