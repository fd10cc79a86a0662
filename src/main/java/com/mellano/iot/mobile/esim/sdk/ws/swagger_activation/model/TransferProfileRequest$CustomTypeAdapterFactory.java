/*
 * Gson factory that supplies the validating adapter for TransferProfileRequest and its subtypes.
 * It returns null for every other type, so Gson moves on to its next factory.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TransferProfileRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!TransferProfileRequest.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        TypeAdapter jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // The delegate comes from getDelegateAdapter, so it bypasses this factory. nullSafe writes
        // and reads JSON null as null, without any validation.
        return new TransferProfileRequest$CustomTypeAdapterFactory$1(this, gson.getDelegateAdapter(this, TypeToken.get(TransferProfileRequest.class)), jsonElementAdapter).nullSafe();
    }
}
