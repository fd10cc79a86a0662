/*
 * Gives Gson a validating adapter for ReleaseICCIDRequest and its subtypes, and returns null for
 * other types so Gson tries its next factory.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory for ReleaseICCIDRequest.class
 */
public class ReleaseICCIDRequest$CustomTypeAdapterFactory  implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!ReleaseICCIDRequest.class.isAssignableFrom(type.getRawType())) {
      return null; // this class only serializes 'ReleaseICCIDRequest' and its subtypes
    }

    final TypeAdapter<JsonElement> adapterJsonElement = gson.getAdapter(JsonElement.class);
    // getDelegateAdapter skips this factory, so the delegate is what Gson would use without it and
    // cannot loop back here. It is fetched for ReleaseICCIDRequest itself even when a subtype was
    // asked for.
    final TypeAdapter<ReleaseICCIDRequest> adapterReleaseICCIDRequest = gson.getDelegateAdapter(this, TypeToken.get(ReleaseICCIDRequest.class));
          // nullSafe makes JSON null read as null and null values write as null without running
          // the checks.
          return (TypeAdapter<T>) new ReleaseICCIDRequest$CustomTypeAdapterFactory$1(this, adapterReleaseICCIDRequest, adapterJsonElement).nullSafe();
  }
}
