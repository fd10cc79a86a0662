/*
 * Gson adapter for LoginRequestTargetAPIHeader that reads the input as a JSON tree, passes it to
 * the header class's validateJsonObject and only then builds the object with the delegate; writing
 * converts through the delegate and streams the tree without validation.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class LoginRequestTargetAPIHeader$CustomTypeAdapterFactory$1
        extends TypeAdapter {

    public final TypeAdapter delegateAdapter;
    public final TypeAdapter elementAdapter;

    public LoginRequestTargetAPIHeader$CustomTypeAdapterFactory$1(LoginRequestTargetAPIHeader$CustomTypeAdapterFactory factory, TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(JsonReader in)
            throws IOException {
        // Non-object input fails in getAsJsonObject with IllegalStateException before validation
        // runs.
        JsonObject obj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
        LoginRequestTargetAPIHeader.validateJsonObject(obj);
        // Any exception from validateJsonObject stops the read above, so the delegate never sees
        // rejected input.
        return (LoginRequestTargetAPIHeader) delegateAdapter.fromJsonTree(obj);
    }

    @Override
    public final void write(JsonWriter out, Object value)
            throws IOException {
        JsonObject obj = delegateAdapter.toJsonTree((LoginRequestTargetAPIHeader) value).getAsJsonObject();
        TypeAdapter elementAdapter = this.elementAdapter;
        elementAdapter.write(out, obj);
    }
}
