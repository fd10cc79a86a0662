/*
 * Maps the ten channel names used on the wire for ProvisionedRequest to enum constants. The nested
 * Adapter, bound through @JsonAdapter, makes Gson write each constant as its wire string and read
 * strings back through fromValue.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ProvisionedRequest$ChannelEnum.Adapter.class)
public enum ProvisionedRequest$ChannelEnum {

    
                            MDM("MDM"),
                    
                            /**
                             * Constant names are upper case, but wire values keep mixed case such
                             * as "selfService" and "CarrierPortal", so name() and getValue()
                             * differ for several constants.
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

        ProvisionedRequest$ChannelEnum(String value) {
    this.value = value;
  }

  /**
   * Linear scan with exact, case-sensitive equals. fromValue("selfService") returns SELFSERVICE,
   * but "SELFSERVICE" or null finds no match and throws IllegalArgumentException.
   */
  public static ProvisionedRequest$ChannelEnum fromValue(String value) {
    for (ProvisionedRequest$ChannelEnum b : ProvisionedRequest$ChannelEnum.values()) {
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
    // value always comes from a literal in the constructor, so this returns the same text as
    // getValue().
    return String.valueOf(value);
  }

  
	public static class Adapter extends TypeAdapter<ProvisionedRequest$ChannelEnum> {
	  @Override
    public void write(final JsonWriter jsonWriter, final ProvisionedRequest$ChannelEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    } 

    
      
	  @Override
		  public ProvisionedRequest$ChannelEnum read(final JsonReader jsonReader) throws IOException {
          // A JSON number is returned in string form, while a boolean, null, array or object makes
          // nextString throw before fromValue runs.
          String value = jsonReader.nextString();
          return ProvisionedRequest$ChannelEnum.fromValue(value);
    }
            

	}
}
