/*
 * Validating Gson adapter for LoginRequest. read parses the input into a JsonElement tree, checks
 * its keys against the name sets in LoginRequest and the JSON kinds of known fields, then lets the
 * delegate build the object from that same tree, so the stream is read once. write skips all
 * checks: the delegate turns the object into a tree and the element adapter streams it.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class LoginRequest$CustomTypeAdapterFactory$1
        extends TypeAdapter {

    public final TypeAdapter delegateAdapter;
    public final TypeAdapter elementAdapter;

    public LoginRequest$CustomTypeAdapterFactory$1(LoginRequest$CustomTypeAdapterFactory factory, TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(JsonReader in)
            throws IOException {
        // getAsJsonObject throws IllegalStateException for an array or primitive, so only JSON
        // objects get past this line.
        JsonObject jsonObj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();

        if (jsonObj == null && !LoginRequest.OPENAPI_REQUIRED_FIELDS.isEmpty()) {
            throw new IllegalArgumentException(
                    "The required field(s) " +
                            LoginRequest.OPENAPI_REQUIRED_FIELDS +
                            " in LoginRequest" +
                            " is not found in the empty JSON string");
        }

        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry entry : entries) {
            // Any key outside the five allowed names rejects the input; matching is
            // case-sensitive, so "uuid" instead of "UUID" is rejected as unknown.
            if (!LoginRequest.OPENAPI_FIELDS.contains(entry.getKey())) {
                throw new IllegalArgumentException("The field `" + entry.getKey() + "` in the JSON string is not defined in the `LoginRequest` properties. " +
                        "JSON: " + jsonObj.toString());
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : (HashSet<String>) LoginRequest.OPENAPI_REQUIRED_FIELDS) {
            // get returns null only for an absent key; an explicit JSON null passes here and is
            // then rejected by the primitive checks for esimSdkId and UUID below.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        // organization is optional: absent or JSON null is fine, any string, number or boolean
        // passes, and an object or array is rejected.
        if ((jsonObj.get("organization") != null && !jsonObj.get("organization").isJsonNull()) && !jsonObj.get("organization").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `organization` to be a primitive type in the JSON string but got `%s`", jsonObj.get("organization").toString()));
        }
        // The required-field loop has already ensured the esimSdkId and UUID keys exist, so get
        // cannot return null here.
        if (!jsonObj.get("esimSdkId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `esimSdkId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("esimSdkId").toString()));
        }
        if (!jsonObj.get("UUID").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `UUID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("UUID").toString()));
        }
        // validate the optional field `targetAPIHeader`
        if (jsonObj.get("targetAPIHeader") != null && !jsonObj.get("targetAPIHeader").isJsonNull()) {
            LoginRequestTargetAPIHeader.validateJsonObject(jsonObj.getAsJsonObject("targetAPIHeader"));
        }
        // targetAPIBody gets no check here and may hold any JSON value when the delegate builds
        // the object.
        TypeAdapter delegate = delegateAdapter;
        Object node = delegate.fromJsonTree(jsonObj);
        return node;
    }

    @Override
    public final void write(JsonWriter out, Object value)
            throws IOException {
        JsonElement obj = delegateAdapter.toJsonTree((LoginRequest) value).getAsJsonObject();
        TypeAdapter elementAdapter = this.elementAdapter;
        elementAdapter.write(out, obj);
    }
}
