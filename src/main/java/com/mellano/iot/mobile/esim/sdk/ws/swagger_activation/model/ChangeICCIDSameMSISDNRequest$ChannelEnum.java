/*
 * Maps each channel constant to the exact string used on the wire and converts in both directions.
 * The annotated Gson adapter makes JSON carry that string instead of the constant name. Reading
 * goes through fromValue, so an unknown string fails with IllegalArgumentException.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The annotation binds Adapter to this enum wherever Gson serializes it, so OEMAPP is written as
 * "OEMApp", not "OEMAPP".
 */
@JsonAdapter(ChangeICCIDSameMSISDNRequest$ChannelEnum.Adapter.class)
public enum ChangeICCIDSameMSISDNRequest$ChannelEnum {
    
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
     * Wire string, which differs from the constant name in letter case for several constants, e.g.
     * CARRIERPORTAL holds "CarrierPortal"; toString and getValue both return it.
     */
    private String value;

    ChangeICCIDSameMSISDNRequest$ChannelEnum(String value) {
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
     * Linear, case-sensitive scan over all constants: "carrierApp" returns CARRIERAPP while
     * "CARRIERAPP" throws, and a null argument matches nothing and also throws.
     */
    public static ChangeICCIDSameMSISDNRequest$ChannelEnum fromValue(String value) {
        for (ChangeICCIDSameMSISDNRequest$ChannelEnum b : ChangeICCIDSameMSISDNRequest$ChannelEnum.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ChangeICCIDSameMSISDNRequest$ChannelEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final ChangeICCIDSameMSISDNRequest$ChannelEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ChangeICCIDSameMSISDNRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ChangeICCIDSameMSISDNRequest$ChannelEnum.fromValue(value);
        }
    }
}
