/*
 * Maps the activation channel between its JSON string and its enum constant; the Adapter named in
 * the annotation makes Gson write getValue() and read back through fromValue, so the wire form is
 * the string in parentheses, not the constant name.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Specify from which channel the activation has been requested.
 */
@JsonAdapter(ActivatedRequest$ChannelEnum.Adapter.class)
public enum ActivatedRequest$ChannelEnum {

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
   * The wire string exactly as sent and received; toString also returns it, so SELFSERVICE prints
   * as selfService.
   */
  private String value;

  ActivatedRequest$ChannelEnum(String str) {
    this.value = str;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Linear, case-sensitive scan: "selfService" returns SELFSERVICE, while "SELFSERVICE" or null
   * matches nothing and throws.
   */
  public static ActivatedRequest$ChannelEnum fromValue(String s) {
    for (ActivatedRequest$ChannelEnum e : values()) {
      if (e.value.equals(s)) {
        return e;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + s + "'");
  }

  public static class Adapter extends TypeAdapter<ActivatedRequest$ChannelEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final ActivatedRequest$ChannelEnum enumeration) throws IOException {

      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public ActivatedRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
      // An unknown string surfaces as IllegalArgumentException from fromValue, not as a Gson parse
      // error.
      String value = String.valueOf(jsonReader.nextString());
      return ActivatedRequest$ChannelEnum.fromValue(String.valueOf(value));
    }
  }
}
