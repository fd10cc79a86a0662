/*
 * Gives Gson a validating adapter for ProvisionedRequest and its subtypes, and returns null for
 * other types so Gson falls through to its next factory.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory for ProvisionedRequest.class
 */
public class ProvisionedRequest$CustomTypeAdapterFactory  implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!ProvisionedRequest.class.isAssignableFrom(type.getRawType())) {
      return null; // this class only serializes 'ProvisionedRequest' and its subtypes
    }

    final TypeAdapter<JsonElement> adapterJsonElement = gson.getAdapter(JsonElement.class);
    // getDelegateAdapter skips this factory, so the delegate is whatever Gson would use without it
    // and cannot call back into this one. It is always fetched for ProvisionedRequest itself, even
    // for a subtype.
    final TypeAdapter<ProvisionedRequest> adapterProvisionedRequest = gson.getDelegateAdapter(this, TypeToken.get(ProvisionedRequest.class));
          // nullSafe handles JSON null and null values directly, so they never reach validation.
          return (TypeAdapter<T>) new ProvisionedRequest$CustomTypeAdapterFactory$1(this, adapterProvisionedRequest, adapterJsonElement).nullSafe();
  }
}
