/*
 * Gives Gson the validating adapter for PrepareICCIDRequest and its subtypes, wrapped by nullSafe
 * so JSON null maps to Java null without validation. Any other type gets null, which lets Gson try
 * other factories.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies the validating type adapter for PrepareICCIDRequest.
 */
public class PrepareICCIDRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!PrepareICCIDRequest.class.isAssignableFrom(type.getRawType())) {
          return null; // this class only serializes 'PrepareICCIDRequest' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, so the delegate is Gson's next adapter for the base
      // class, even when a subtype was requested, and the wrapper never calls itself.
      final TypeAdapter<PrepareICCIDRequest> delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareICCIDRequest.class));

      return (TypeAdapter<T>) new PrepareICCIDRequest$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
  }

}
