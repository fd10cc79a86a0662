/*
 * Maps the two call-result codes carried as strings in JSON to enum constants. The annotated
 * nested adapter writes each constant's code and reads a code back through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Allowed call result values.
 */
@JsonAdapter(PrepareReleaseICCIDActionResponse$CallResultEnum.Adapter.class)
public enum PrepareReleaseICCIDActionResponse$CallResultEnum {

  _0("0"),
  
  _1("1");

  /**
   * Code text for the constant, "0" for _0 and "1" for _1; set only in the constructor.
   */
  private String value;

  PrepareReleaseICCIDActionResponse$CallResultEnum(String value) {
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
  public static PrepareReleaseICCIDActionResponse$CallResultEnum fromValue(String value) {
    // Exact string match over both constants: "1" gives _1, while "01", " 1" or null throw.
    for (PrepareReleaseICCIDActionResponse$CallResultEnum b : PrepareReleaseICCIDActionResponse$CallResultEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<PrepareReleaseICCIDActionResponse$CallResultEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final PrepareReleaseICCIDActionResponse$CallResultEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public PrepareReleaseICCIDActionResponse$CallResultEnum read(final JsonReader jsonReader) throws IOException {
      // JsonReader.nextString also accepts a numeric token and returns its text, so both 0 and "0"
      // in the JSON yield _0, while 1.0 reads as "1.0" and is rejected.
      String value = jsonReader.nextString();
      return PrepareReleaseICCIDActionResponse$CallResultEnum.fromValue(value);
    }
  }
}
