/*
 * Gson factory that returns the validating adapter for GetAllCustomerServicesResponse and its
 * subtypes, and null for any other type so Gson tries its other factories.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class GetAllCustomerServicesResponse$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (!GetAllCustomerServicesResponse.class.isAssignableFrom(type.getRawType())) {
             return null; // this class only serializes 'GetAllCustomerServicesResponse' and its subtypes
          }
          // getDelegateAdapter skips this factory when it looks up the binding adapter, so the
          // validator's delegate is never the validator itself.
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          final TypeAdapter<GetAllCustomerServicesResponse> thisAdapter
                            = gson.getDelegateAdapter(GetAllCustomerServicesResponse$CustomTypeAdapterFactory.this, TypeToken.get(GetAllCustomerServicesResponse.class));

          // nullSafe handles JSON null on read and a null value on write, so the validator only
          // sees non-null input.
          return (TypeAdapter<T>) new GetAllCustomerServicesResponse$CustomTypeAdapterFactory$1(this, thisAdapter, elementAdapter).nullSafe();
        }
      }
