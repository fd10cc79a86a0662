/*
 * Enum of channel strings sent in a TransferProfileRequest, with each constant tied to its exact
 * JSON text. The nested adapter writes getValue and reads through fromValue, so JSON uses the
 * mixed-case text rather than the constant names.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TransferProfileRequest$ChannelEnum.Adapter.class)
public enum TransferProfileRequest$ChannelEnum {
    MDM("MDM"),
    SELFSERVICE("selfService"),
    POS("POS"),
    CARRIERAPP("carrierApp"),
    OEMAPP("OEMApp"),
    ENTERPRISECLIENT("enterpriseClient"),
    BSS("BSS"),
    CARRIERPORTAL("CarrierPortal"),
    POSBULK("POSBULK"),
    ES("ES");
    
    private String value;

    public static class Adapter extends TypeAdapter<TransferProfileRequest$ChannelEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, TransferProfileRequest$ChannelEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public final TransferProfileRequest$ChannelEnum read(JsonReader jsonReader) throws IOException {
            return TransferProfileRequest$ChannelEnum.fromValue(jsonReader.nextString());
        }
    }

    private TransferProfileRequest$ChannelEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Yields the JSON text, so CARRIERPORTAL prints as "CarrierPortal". Callers that use
        // toString get the JSON form, not name().
        return String.valueOf(this.value);
    }

    /**
     * Matching is case-sensitive: "selfService" gives SELFSERVICE, but "SELFSERVICE" or
     * "selfservice" matches no constant and throws IllegalArgumentException naming the value.
     */
    public static TransferProfileRequest$ChannelEnum fromValue(String value) {
        TransferProfileRequest$ChannelEnum[] values = values();
        for (TransferProfileRequest$ChannelEnum b : values) {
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
