/*
 * Wraps Gson's own handling of PrepareReleaseICCIDResponse with strict checks on reading. The
 * whole JSON value is read once as a tree, and its keys are checked against the class's static
 * allowedFields and requiredFields sets. Then selected fields are type-checked, and each
 * actionList element is passed to PrepareReleaseICCIDActionResponse.validateJsonObject. Only after
 * every check passes does the delegate turn that same tree into an object. Writing runs the other
 * way with no checks: the delegate builds a tree and the JsonElement adapter prints it.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

class PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1 extends TypeAdapter<PrepareReleaseICCIDResponse> {
           /**
            * Delegate that does the real field mapping; it must be a different adapter from this
            * one, or read and write would call themselves.
            */
           public final TypeAdapter<PrepareReleaseICCIDResponse> adapterPrepareReleaseICCIDResponse;
           public final TypeAdapter<JsonElement> adapterJsonElement;

           public PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1(PrepareReleaseICCIDResponse$CustomTypeAdapterFactory factory,
                   TypeAdapter<PrepareReleaseICCIDResponse> adapterPrepareReleaseICCIDResponse, TypeAdapter<JsonElement> adapterJsonElement) {
             this.adapterPrepareReleaseICCIDResponse = adapterPrepareReleaseICCIDResponse;
             this.adapterJsonElement = adapterJsonElement;
           }

           @Override
             public void write(JsonWriter out, PrepareReleaseICCIDResponse value) throws IOException {
             JsonObject obj = adapterPrepareReleaseICCIDResponse.toJsonTree(value).getAsJsonObject();
                     adapterJsonElement.write(out, obj);
             }

                     // Validates the JSON against the known and required fields before deserializing it.
                     @Override
                     public PrepareReleaseICCIDResponse read(JsonReader in) throws IOException {
                     // Reads one complete JSON value; getAsJsonObject throws IllegalStateException
                     // for an array or primitive, so non-object input fails before any field
                     // check.
                     JsonObject jsonObject = adapterJsonElement.read(in).getAsJsonObject();
                     HashSet<String> requiredFields = PrepareReleaseICCIDResponse.requiredFields;
                     if (jsonObject == null && !requiredFields.isEmpty()) {
                       throw new IllegalArgumentException(String.format("The required field(s) %s in PrepareReleaseICCIDResponse is not found in the empty JSON string",
                               requiredFields.toString()));
                     }
                     // Unknown keys are rejected first. For example,
                     // {"callResult":"0","actionList":[],"extra":1} fails on extra even though its
                     // known fields are fine, and the message carries the whole JSON text.
                     for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                       if (!PrepareReleaseICCIDResponse.allowedFields.contains(entry.getKey())) {
                         throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDResponse` properties. JSON: %s",
                                 entry.getKey(), jsonObject.toString()));
                       }
                     }
                     // Presence is tested with get() == null, so a key given as JSON null counts
                     // as present here. When several fields are missing, HashSet iteration order
                     // decides which one is reported.
                     for (String requiredField : requiredFields) {
                       if (jsonObject.get(requiredField) == null) {
                         throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s",
                                 requiredField, jsonObject.toString()));
                       }
                     }
                     // callResult gets no null or JSON-null allowance, so a JSON null fails here.
                     // Any string, number or boolean passes, and turning it into the enum is left
                     // to the delegate.
                     if (!jsonObject.get("callResult").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("callResult").toString()));
                     }
                     if (!jsonObject.get("actionList").isJsonArray()) {
                       throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`",
                               jsonObject.get("actionList").toString()));
                     }
                     JsonArray actionList = jsonObject.getAsJsonArray("actionList");
                     for (int i = 0; i < actionList.size(); i++) {
                       // Elements are checked in array order and the first failure ends the read;
                       // an empty actionList passes with nothing checked.
                       PrepareReleaseICCIDActionResponse.validateJsonObject(actionList.get(i).getAsJsonObject());
                     }
                     // Optional field: a missing key or JSON null is accepted, while an object or
                     // array such as {"errorCode":{"a":1}} throws.
                     if (jsonObject.get("errorCode") != null && !jsonObject.get("errorCode").isJsonNull()
                             && !jsonObject.get("errorCode").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("errorCode").toString()));
                     }
                     if (jsonObject.get("errorMessage") != null && !jsonObject.get("errorMessage").isJsonNull()
                             && !jsonObject.get("errorMessage").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("errorMessage").toString()));
                     }
                             // Builds the result from the checked tree, because the reader's value
                             // has already been consumed.
                             return adapterPrepareReleaseICCIDResponse.fromJsonTree(jsonObject);
                     }

}
