/*
 * Gives Gson a validating adapter for PrepareReleaseICCIDResponse and its subtypes, and returns
 * null for any other type so Gson moves on to its next factory.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory for PrepareReleaseICCIDResponse.class
 */
public class PrepareReleaseICCIDResponse$CustomTypeAdapterFactory  implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!PrepareReleaseICCIDResponse.class.isAssignableFrom(type.getRawType())) {
      return null; // this class only serializes 'PrepareReleaseICCIDResponse' and its subtypes
    }

    final TypeAdapter<JsonElement> adapterJsonElement = gson.getAdapter(JsonElement.class);
    // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would pick
    // without it and cannot loop back here. It is fetched for the base class even when a subtype
    // was requested.
    final TypeAdapter<PrepareReleaseICCIDResponse> adapterPrepareReleaseICCIDResponse = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDResponse.class));
          // nullSafe reads JSON null as null and writes a null value as null, so neither reaches
          // the checks.
          return (TypeAdapter<T>) new PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1(this, adapterPrepareReleaseICCIDResponse, adapterJsonElement).nullSafe();
  }
}
