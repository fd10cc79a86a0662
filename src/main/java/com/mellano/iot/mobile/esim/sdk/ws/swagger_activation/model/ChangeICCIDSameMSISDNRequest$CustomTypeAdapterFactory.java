/*
 * Gson factory that supplies the validating adapter for ChangeICCIDSameMSISDNRequest and its
 * subclasses and declines every other type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
       @SuppressWarnings("unchecked")
       @Override
       public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
         // Returning null tells Gson this factory does not handle the type, so Gson tries the next
         // factory.
         if (!ChangeICCIDSameMSISDNRequest.class.isAssignableFrom(type.getRawType())) {
           return null;
         }
         final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
         // getDelegateAdapter skips this factory, so the delegate is the plain binding adapter;
         // calling gson.getAdapter here would return this factory's adapter again and recurse.
         final TypeAdapter<ChangeICCIDSameMSISDNRequest> thisAdapter
                         = gson.getDelegateAdapter(ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory.this, TypeToken.get(ChangeICCIDSameMSISDNRequest.class));

         // nullSafe handles JSON null and Java null itself, so the validating read and write never
         // receive them.
         return (TypeAdapter<T>) new ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1(thisAdapter, jsonElementAdapter).nullSafe();
             }

}
