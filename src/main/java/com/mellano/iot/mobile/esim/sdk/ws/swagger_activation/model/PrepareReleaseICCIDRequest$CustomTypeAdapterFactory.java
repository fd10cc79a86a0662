/*
 * Gives Gson the validating adapter for PrepareReleaseICCIDRequest and its subtypes. Other types
 * receive null so later factories handle them, and nullSafe keeps JSON null away from the
 * validator.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies the validating type adapter for PrepareReleaseICCIDRequest.
 */
public class PrepareReleaseICCIDRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!PrepareReleaseICCIDRequest.class.isAssignableFrom(type.getRawType())) {
          return null; // this class only serializes 'PrepareReleaseICCIDRequest' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // Asking through getDelegateAdapter skips this factory, so the delegate is the next adapter
      // for the base class rather than this wrapper, which would otherwise call itself.
      final TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDRequest.class));

      return (TypeAdapter<T>) new PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
  }

}
