package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Allowed values of the request's channel field.
 */
@JsonAdapter(GetProfileStatusRequest$ChannelEnum.Adapter.class)
public enum GetProfileStatusRequest$ChannelEnum {

  /**
   * Each constant carries its wire string, and several differ from the constant name
   * (CARRIERPORTAL travels as "CarrierPortal"). Conversion must therefore use value and fromValue,
   * not name() or valueOf.
   */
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

  GetProfileStatusRequest$ChannelEnum(String value) {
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
   * Returns the constant whose value equals the given string.
   */
  public static GetProfileStatusRequest$ChannelEnum fromValue(String value) {
    for (GetProfileStatusRequest$ChannelEnum b : GetProfileStatusRequest$ChannelEnum.values()) {
      // The match is exact and case-sensitive, so "carrierportal" or a null argument finds nothing
      // and reaches the exception below.
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<GetProfileStatusRequest$ChannelEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final GetProfileStatusRequest$ChannelEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public GetProfileStatusRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return GetProfileStatusRequest$ChannelEnum.fromValue(value);
    }
  }
}
