/*
 * Gson factory that returns the validating adapter for ChangeMSISDNRequest and its subclasses and
 * null for every other type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class ChangeMSISDNRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
   @SuppressWarnings ("unchecked")
   @Override
   public <T> TypeAdapter<T> create (Gson gson, TypeToken<T> type) {
      // A null return lets Gson move on to the next registered factory for types this one does not
      // handle.
      if ( !ChangeMSISDNRequest.class.isAssignableFrom (type.getRawType ()) )
      {
         return null;
      }
      final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter (JsonElement.class);
      // Skipping this factory yields the plain binding adapter; asking gson.getAdapter instead
      // would return this factory's own adapter and recurse.
      final TypeAdapter<ChangeMSISDNRequest>   thisAdapter =
         gson.getDelegateAdapter (ChangeMSISDNRequest$CustomTypeAdapterFactory.this, (TypeToken<ChangeMSISDNRequest>) TypeToken.get (ChangeMSISDNRequest.class));

      // nullSafe writes and reads JSON null itself, so the validating adapter never sees a null
      // value or token.
      return (TypeAdapter<T>) new ChangeMSISDNRequest$CustomTypeAdapterFactory$1 (thisAdapter, jsonElementAdapter).nullSafe ();
   }

}
