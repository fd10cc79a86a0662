/*
 * Gives Gson the validating adapter for PrepareReleaseICCIDActionResponse and its subtypes. For
 * any other type it returns null, so Gson moves on to other factories.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies the validating type adapter for PrepareReleaseICCIDActionResponse.
 */
public class PrepareReleaseICCIDActionResponse$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!PrepareReleaseICCIDActionResponse.class.isAssignableFrom(type.getRawType())) {
          return null; // this class only serializes 'PrepareReleaseICCIDActionResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, so the wrapper receives Gson's next adapter for the
      // base class instead of itself.
      final TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDActionResponse.class));

      // nullSafe reads JSON null as Java null and writes a null object as JSON null, so the
      // validator never sees null input.
      return (TypeAdapter<T>) new PrepareReleaseICCIDActionResponse$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
  }

}
