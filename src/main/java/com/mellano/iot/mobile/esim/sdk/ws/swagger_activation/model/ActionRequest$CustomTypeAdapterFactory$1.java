/*
 * Gson adapter for ActionRequest that goes through a JsonObject tree: write turns the object into
 * a tree with the reflective delegate and writes it, and read loads a tree, runs
 * ActionRequest.validateJsonObject on it, then binds it with the delegate.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class ActionRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<ActionRequest> {
    public final TypeAdapter delegate;
    public final TypeAdapter elementAdapter;

    /**
     * The factory argument is not kept; only the two adapters are stored.
     */
    public ActionRequest$CustomTypeAdapterFactory$1(ActionRequest$CustomTypeAdapterFactory customTypeAdapterFactory, TypeAdapter typeAdapter, TypeAdapter typeAdapter2) {
        this.delegate = typeAdapter;
        this.elementAdapter = typeAdapter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest value) throws IOException {
        JsonObject obj = this.delegate.toJsonTree( value).getAsJsonObject();
        this.elementAdapter.write( jsonWriter, obj);
    }

    @Override
    public final ActionRequest read(JsonReader jsonReader) throws IOException {
        // getAsJsonObject throws IllegalStateException when the JSON read is not an object, such
        // as an array.
        JsonObject jsonObj = ((JsonElement)this.elementAdapter.read( jsonReader)).getAsJsonObject();
        // Validation runs before binding, so binding happens only if validateJsonObject returns
        // normally.
        ActionRequest.validateJsonObject( jsonObj);
        return (ActionRequest)this.delegate.fromJsonTree( jsonObj);
    }
}
