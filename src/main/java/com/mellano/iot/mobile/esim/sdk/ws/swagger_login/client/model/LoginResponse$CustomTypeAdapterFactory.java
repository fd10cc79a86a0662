/*
 * Gson factory that returns the validating adapter for LoginResponse and its subtypes and null for
 * any other type, so Gson falls through to its other factories.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class LoginResponse$CustomTypeAdapterFactory
        implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (!LoginResponse.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
        // Asking for the delegate past this factory keeps the custom adapter from calling itself;
        // nullSafe then handles JSON null before validation.
        final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginResponse.class));
        TypeAdapter retVal = new LoginResponse$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
        return retVal;
    }
}
