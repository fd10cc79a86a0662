package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Wraps Gson's default GetAllCustomerServicesRequest adapter in the validating adapter. It returns
 * null for other types so Gson goes on to another factory.
 */
public class GetAllCustomerServicesRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (!GetAllCustomerServicesRequest.class.isAssignableFrom(type.getRawType())) {
             return null; // this class only serializes 'GetAllCustomerServicesRequest' and its subtypes
          }
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          // getDelegateAdapter skips this factory, so the wrapped adapter never calls back into
          // it.
          final TypeAdapter<GetAllCustomerServicesRequest> thisAdapter
                            = gson.getDelegateAdapter(GetAllCustomerServicesRequest$CustomTypeAdapterFactory.this, TypeToken.get(GetAllCustomerServicesRequest.class));

          // nullSafe turns JSON null into a null object, and back, without calling read or write.
          return (TypeAdapter<T>) new GetAllCustomerServicesRequest$CustomTypeAdapterFactory$1(this, thisAdapter, elementAdapter).nullSafe();
        }
      }
