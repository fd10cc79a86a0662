/*
 * Maps the two wire strings "0" and "1" of a call result to enum constants and back. The nested
 * Adapter, bound through @JsonAdapter, makes Gson write each constant as its string and read it
 * back through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(PrepareReleaseICCIDResponse$CallResultEnum.Adapter.class)
public enum PrepareReleaseICCIDResponse$CallResultEnum {

    
                            _0("0"),
                    
                            _1("1")
        ;

    	private String value;

        PrepareReleaseICCIDResponse$CallResultEnum(String value) {
    this.value = value;
  }

  /**
   * Scans the constants in declaration order and compares with equals, so matching is exact and
   * case-sensitive. "1" gives _1, while " 1" or null match nothing and throw
   * IllegalArgumentException.
   */
  public static PrepareReleaseICCIDResponse$CallResultEnum fromValue(String value) {
    for (PrepareReleaseICCIDResponse$CallResultEnum b : PrepareReleaseICCIDResponse$CallResultEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // value is always set from a literal in the constructor, so this returns the same text as
    // getValue().
    return String.valueOf(value);
  }

  
	public static class Adapter extends TypeAdapter<PrepareReleaseICCIDResponse$CallResultEnum> {
	  @Override
    public void write(final JsonWriter jsonWriter, final PrepareReleaseICCIDResponse$CallResultEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    } 

    
      
	  @Override
		  public PrepareReleaseICCIDResponse$CallResultEnum read(final JsonReader jsonReader) throws IOException {
          // nextString also returns a JSON number in its string form, so both "0" and 0 on the
          // wire resolve to _0.
          String value = jsonReader.nextString();
          return PrepareReleaseICCIDResponse$CallResultEnum.fromValue(value);
    }
            

	}
}
