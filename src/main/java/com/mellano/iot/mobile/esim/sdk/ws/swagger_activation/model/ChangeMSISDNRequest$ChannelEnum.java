/*
 * Defines the channel values for ChangeMSISDNRequest, each tied to the string used on the wire.
 * The annotated Gson adapter writes that string and reads it back through fromValue, which rejects
 * anything unknown.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson uses Adapter for this enum because of this annotation, so ENTERPRISECLIENT appears in JSON
 * as "enterpriseClient".
 */
@JsonAdapter(ChangeMSISDNRequest$ChannelEnum.Adapter.class)
public enum ChangeMSISDNRequest$ChannelEnum {
    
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

    /**
     * Wire string, set once per constant; getValue and toString both return it, so toString does
     * not give the constant name.
     */
    private String value;

    ChangeMSISDNRequest$ChannelEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matches by exact string equality over values(): "POSBULK" yields POSBULK, while "posbulk" or
     * null throws IllegalArgumentException with the offending value in the message.
     */
    public static ChangeMSISDNRequest$ChannelEnum fromValue(String value) {
        for (ChangeMSISDNRequest$ChannelEnum b : ChangeMSISDNRequest$ChannelEnum.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ChangeMSISDNRequest$ChannelEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final ChangeMSISDNRequest$ChannelEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ChangeMSISDNRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ChangeMSISDNRequest$ChannelEnum.fromValue(value);
        }
    }
}
