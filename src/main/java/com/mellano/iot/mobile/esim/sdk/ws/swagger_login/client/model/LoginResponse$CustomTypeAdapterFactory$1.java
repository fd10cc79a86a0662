/*
 * Validating Gson adapter for LoginResponse. read parses the input into a JsonElement tree,
 * rejects keys missing from LoginResponse.OPENAPI_FIELDS and absent required ones, checks
 * callResult against the enum's wire values and the optional token, errorCode and errorMessage for
 * primitive kinds, then lets the delegate build the object from the same tree. write converts the
 * object to a tree through the delegate and streams it with the element adapter, without any
 * checks.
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

class LoginResponse$CustomTypeAdapterFactory$1
        extends TypeAdapter {

    public final TypeAdapter delegateAdapter;
    public final TypeAdapter elementAdapter;

    public LoginResponse$CustomTypeAdapterFactory$1(LoginResponse$CustomTypeAdapterFactory factory, TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(JsonReader in)
            throws IOException {
        // The tree is kept as a JsonElement and converted with getAsJsonObject at each use;
        // non-object input throws IllegalStateException at the first such call.
        JsonElement jsonObj = (JsonElement) elementAdapter.read(in);

        if (jsonObj == null && !LoginResponse.OPENAPI_REQUIRED_FIELDS.isEmpty()) {
            throw new IllegalArgumentException(
                    "The required field(s) " +
                            LoginResponse.OPENAPI_REQUIRED_FIELDS +
                            " in LoginResponse" +
                            " is not found in the empty JSON string");
        }

        Set<Map.Entry<String, JsonElement>> entries = jsonObj.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry entry : entries) {
            // Keys are compared exactly against LoginResponse's allowed names, so one unexpected
            // key fails the whole response.
            if (!LoginResponse.OPENAPI_FIELDS.contains(entry.getKey())) {
                throw new IllegalArgumentException("The field `" + entry.getKey() + "` in the JSON string is not defined in the `LoginResponse` properties. " +
                        "JSON: " + jsonObj.toString());
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : (HashSet<String>) LoginResponse.OPENAPI_REQUIRED_FIELDS) {
            // An explicit JSON null counts as present here, since get returns null only for a
            // missing key.
            if (jsonObj.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        JsonObject jsonObjLogin = jsonObj.getAsJsonObject();
        // callResult must be a string or number; an object or array is rejected before the enum
        // lookup.
        if (!jsonObjLogin.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObjLogin.get("callResult").toString()));
        }
        // validate enum
        LoginResponse$CallResultEnum.fromValue(jsonObjLogin.get("callResult").getAsString());
        // token is optional: absent or JSON null passes and any primitive passes, so "token": 5 is
        // accepted while "token": {} is rejected.
        if ((jsonObjLogin.get("token") != null && !jsonObjLogin.get("token").isJsonNull()) && !jsonObjLogin.get("token").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `token` to be a primitive type in the JSON string but got `%s`", jsonObjLogin.get("token").toString()));
        }
        // errorCode and errorMessage follow the same optional-primitive rule as token.
        if ((jsonObjLogin.get("errorCode") != null && !jsonObjLogin.get("errorCode").isJsonNull()) && !jsonObjLogin.get("errorCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObjLogin.get("errorCode").toString()));
        }
        if ((jsonObjLogin.get("errorMessage") != null && !jsonObjLogin.get("errorMessage").isJsonNull()) && !jsonObjLogin.get("errorMessage").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObjLogin.get("errorMessage").toString()));
        }
        TypeAdapter delegate = delegateAdapter;
        // The delegate works from the parsed tree, so the input is not read a second time.
        Object node = delegate.fromJsonTree(jsonObj);
        return node;
    }

    @Override
    public final void write(JsonWriter out, Object value)
            throws IOException {
        JsonElement obj = delegateAdapter.toJsonTree((LoginResponse) value).getAsJsonObject();
        TypeAdapter elementAdapter = this.elementAdapter;
        elementAdapter.write(out, obj);
    }
}
