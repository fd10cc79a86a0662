/*
 * Gson adapter that routes ServiceListObject through a JsonElement tree. Writing lets the delegate
 * build the tree and the JsonElement adapter emit it. Reading parses a tree, has
 * ServiceListObject.validateJsonObject inspect it, and only then lets the delegate bind it.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class ServiceListObject$CustomTypeAdapterFactory$1 extends TypeAdapter {
    public final TypeAdapter delegate;
    public final TypeAdapter jsonElementAdapter;

    public ServiceListObject$CustomTypeAdapterFactory$1(ServiceListObject$CustomTypeAdapterFactory factory, TypeAdapter delegate, TypeAdapter jsonElementAdapter) {
        this.delegate = delegate;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        ServiceListObject value = (ServiceListObject) o;
        JsonObject obj = this.delegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public final ServiceListObject read(JsonReader in) throws IOException {
        // getAsJsonObject throws IllegalStateException when the input is an array or a primitive,
        // so only a JSON object reaches the validation call.
        JsonObject jsonObj = ((JsonElement) this.jsonElementAdapter.read(in)).getAsJsonObject();
        ServiceListObject.validateJsonObject(jsonObj);
        return (ServiceListObject) this.delegate.fromJsonTree(jsonObj);
    }
}
