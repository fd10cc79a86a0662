/*
 * Gson factory that supplies the tree-validating adapter for ActionRequest and declines every
 * other type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class ActionRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
    public ActionRequest$CustomTypeAdapterFactory() {
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!ActionRequest.class.isAssignableFrom( type.getRawType())) {
            // Returning null lets Gson try the next factory.
            return null;
        }
        // getDelegateAdapter skips this factory, so the delegate is Gson's own adapter rather than
        // this one again; nullSafe handles JSON null before the wrapper runs.
        return (TypeAdapter<T>) new ActionRequest$CustomTypeAdapterFactory$1( this, gson.getDelegateAdapter( this, TypeToken.get( ActionRequest.class)), gson.getAdapter( JsonElement.class)).nullSafe();
    }
}
