/*
 * Maps the two call-result codes "0" and "1" to enum constants and back. The Gson adapter attached
 * by the annotation writes each constant as its code string and reads a code through fromValue, so
 * JSON carries "1" and never the name _1.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(CommonResponse$CallResultEnum.Adapter.class)
public enum CommonResponse$CallResultEnum {
  _0("0"),
  
  _1("1");

  private String value;

  CommonResponse$CallResultEnum(String value) {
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
   * A linear scan over both constants compares codes. A null argument or any other text, such as
   * "2", ends in IllegalArgumentException rather than a null result.
   */
  public static CommonResponse$CallResultEnum fromValue(String value) {
    for (CommonResponse$CallResultEnum b : CommonResponse$CallResultEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<CommonResponse$CallResultEnum> {
    @Override
    public void write(JsonWriter jsonWriter, CommonResponse$CallResultEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CommonResponse$CallResultEnum read(JsonReader jsonReader) throws IOException {
      // nextString also accepts a JSON number and returns its text, so both 1 and "1" map to _1.
      String value =  jsonReader.nextString();
      return CommonResponse$CallResultEnum.fromValue(value);
    }
  }
}
