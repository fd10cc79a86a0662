/*
 * Factory that hands Gson the validating adapter for LoginRequestTargetAPIHeader and its subtypes,
 * and returns null for all other types.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class LoginRequestTargetAPIHeader$CustomTypeAdapterFactory
        implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (!LoginRequestTargetAPIHeader.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
        final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequestTargetAPIHeader.class));
        // nullSafe wraps the adapter so JSON null reads as null and a null header writes as JSON
        // null without reaching read or write.
        TypeAdapter retVal = new LoginRequestTargetAPIHeader$CustomTypeAdapterFactory$1(this, delegateAdapter, elementAdapter).nullSafe();
        return retVal;
    }
}
