/*
 * Gson factory that supplies the validating adapter for LoginRequest and declines every other type
 * by returning null, letting Gson ask its remaining factories.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class LoginRequest$CustomTypeAdapterFactory
        implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (!LoginRequest.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use and the custom adapter never calls itself.
        final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequest.class));
        TypeAdapter retVal = new LoginRequest$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
        return retVal;
    }
}
