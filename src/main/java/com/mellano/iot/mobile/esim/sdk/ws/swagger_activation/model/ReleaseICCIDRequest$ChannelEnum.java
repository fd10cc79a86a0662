/*
 * Maps the ten channel names used on the wire for ReleaseICCIDRequest to enum constants. The
 * nested Adapter, bound through @JsonAdapter, makes Gson write each constant as its wire string
 * and resolve strings back through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ReleaseICCIDRequest$ChannelEnum.Adapter.class)
public enum ReleaseICCIDRequest$ChannelEnum {

    
                            MDM("MDM"),
                    
                            /**
                             * Constant names are upper case, but wire values keep their mixed
                             * case, as in "selfService", "OEMApp" and "enterpriseClient", so
                             * name() and getValue() differ.
                             */
                            SELFSERVICE("selfService"),
                    
                            POS("POS"),
                    
                            CARRIERAPP("carrierApp"),
                    
                            OEMAPP("OEMApp"),
                    
                            ENTERPRISECLIENT("enterpriseClient"),
                    
                            BSS("BSS"),
                    
                            CARRIERPORTAL("CarrierPortal"),
                    
                            POSBULK("POSBULK"),
                    
                            ES("ES")
        ;

    	private String value;

        ReleaseICCIDRequest$ChannelEnum(String value) {
    this.value = value;
  }

  /**
   * Linear scan in declaration order using exact, case-sensitive equals.
   * fromValue("CarrierPortal") returns CARRIERPORTAL, while "carrierportal" or null throws
   * IllegalArgumentException.
   */
  public static ReleaseICCIDRequest$ChannelEnum fromValue(String value) {
    for (ReleaseICCIDRequest$ChannelEnum b : ReleaseICCIDRequest$ChannelEnum.values()) {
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
    // value is always set from a literal, so this matches getValue().
    return String.valueOf(value);
  }

  
	public static class Adapter extends TypeAdapter<ReleaseICCIDRequest$ChannelEnum> {
	  @Override
    public void write(final JsonWriter jsonWriter, final ReleaseICCIDRequest$ChannelEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    } 

    
      
	  @Override
		  public ReleaseICCIDRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
          // A JSON number comes back in string form, but a boolean, null, array or object makes
          // nextString throw before fromValue is called.
          String value = jsonReader.nextString();
          return ReleaseICCIDRequest$ChannelEnum.fromValue(value);
    }
            

	}
}
