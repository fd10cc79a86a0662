/*
 * Gson factory that supplies the validating adapter for CommonResponse and its subtypes, and
 * returns null for every other type so Gson keeps looking.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class CommonResponse$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (!CommonResponse.class.isAssignableFrom(type.getRawType())) {
             return null; // this class only serializes 'CommonResponse' and its subtypes
          }
          // getDelegateAdapter skips this factory when it finds the binding adapter, so the
          // validator's delegate cannot resolve back to the validator and recurse.
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          final TypeAdapter<CommonResponse> thisAdapter
                            = gson.getDelegateAdapter(CommonResponse$CustomTypeAdapterFactory.this, TypeToken.get(CommonResponse.class));

          // nullSafe makes a JSON null read as null and a null value write as JSON null, without
          // reaching the validator.
          return (TypeAdapter<T>) new CommonResponse$CustomTypeAdapterFactory$1(this, thisAdapter, elementAdapter).nullSafe();
        }
      }
