/*
 * Maps the call-result codes "0" and "1" for GetAllCustomerServicesResponse to enum constants and
 * back. The annotated Gson adapter writes each constant as its code string and reads a code back
 * through fromValue, so the constant names never appear in JSON.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(GetAllCustomerServicesResponse$CallResultEnum.Adapter.class)
public enum GetAllCustomerServicesResponse$CallResultEnum {
  _0("0"),
  
  _1("1");

  private String value;

  GetAllCustomerServicesResponse$CallResultEnum(String value) {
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
   * Compares the argument against each constant's code in declaration order. Null, or an unknown
   * code such as "2", throws IllegalArgumentException instead of returning null.
   */
  public static GetAllCustomerServicesResponse$CallResultEnum fromValue(String value) {
    for (GetAllCustomerServicesResponse$CallResultEnum b : GetAllCustomerServicesResponse$CallResultEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<GetAllCustomerServicesResponse$CallResultEnum> {
    @Override
    public void write(JsonWriter jsonWriter, GetAllCustomerServicesResponse$CallResultEnum enumeration) throws IOException {
      // jsonWriter.value(String) emits a JSON string, so _0 is written as "0", not as a number.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public GetAllCustomerServicesResponse$CallResultEnum read(JsonReader jsonReader) throws IOException {
      // nextString returns a JSON number's text as well, so 0 and "0" both resolve to _0.
      String value =  jsonReader.nextString();
      return GetAllCustomerServicesResponse$CallResultEnum.fromValue(value);
    }
  }
}
