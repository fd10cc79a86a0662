/*
 * Maps the channel labels used in JSON to enum constants and back. Each constant holds its wire
 * string, and the nested adapter attached through the annotation writes that string and reads one
 * back through fromValue, so Gson never uses the constant names themselves.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Allowed values of the request's channel field.
 */
@JsonAdapter(PrepareICCIDRequest$ChannelEnum.Adapter.class)
public enum PrepareICCIDRequest$ChannelEnum {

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
   * Wire string for the constant, set only by the constructor; for some entries it differs from
   * the constant name, such as SELFSERVICE holding "selfService".
   */
  private String value;

  PrepareICCIDRequest$ChannelEnum(String value) {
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
  public static PrepareICCIDRequest$ChannelEnum fromValue(String value) {
    // Linear, case-sensitive scan: "selfService" returns SELFSERVICE, while "SELFSERVICE" or null
    // matches no constant and falls through to the exception.
    for (PrepareICCIDRequest$ChannelEnum b : PrepareICCIDRequest$ChannelEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<PrepareICCIDRequest$ChannelEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final PrepareICCIDRequest$ChannelEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public PrepareICCIDRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return PrepareICCIDRequest$ChannelEnum.fromValue(value);
    }
  }
}
