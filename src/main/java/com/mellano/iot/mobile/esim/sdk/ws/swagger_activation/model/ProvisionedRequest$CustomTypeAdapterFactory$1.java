/*
 * Adds strict validation to Gson's reading of ProvisionedRequest. The input is read once into a
 * JsonObject tree, and every key must appear in the static propertyNames set and every name in
 * requiredNames must be present. The listed scalar fields must be JSON primitives when given,
 * actionList must be an array, and each of its elements is checked by
 * ActionRequest.validateJsonObject. Only then does the delegate build the object from the same
 * tree. Writing skips all checks: the delegate produces a tree and the JsonElement adapter prints
 * it.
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

class ProvisionedRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<ProvisionedRequest> {
           /**
            * Delegate that performs the real field mapping; it must not be this adapter, or read
            * and write would recurse into themselves.
            */
           public final TypeAdapter<ProvisionedRequest> adapterProvisionedRequest;
           /**
            * Streams raw JSON trees in and out, so validation can inspect the whole object before
            * any mapping happens.
            */
           public final TypeAdapter<JsonElement> adapterJsonElement;

           public ProvisionedRequest$CustomTypeAdapterFactory$1(ProvisionedRequest$CustomTypeAdapterFactory factory,
                   TypeAdapter<ProvisionedRequest> adapterProvisionedRequest, TypeAdapter<JsonElement> adapterJsonElement) {
             this.adapterProvisionedRequest = adapterProvisionedRequest;
             this.adapterJsonElement = adapterJsonElement;
           }

           @Override
             public void write(JsonWriter out, ProvisionedRequest value) throws IOException {
             JsonObject obj = adapterProvisionedRequest.toJsonTree(value).getAsJsonObject();
                     adapterJsonElement.write(out, obj);
             }

                     // Validates the JSON against the known and required fields before deserializing it.
                     @Override
                     public ProvisionedRequest read(JsonReader in) throws IOException {
                     // The entire value is consumed here; getAsJsonObject throws
                     // IllegalStateException for an array or primitive, so only objects reach the
                     // checks.
                     JsonObject jsonObject = adapterJsonElement.read(in).getAsJsonObject();
                     // requiredNames and propertyNames are static sets on ProvisionedRequest
                     // shared by every read, so changing them changes what this adapter accepts.
                     HashSet<String> requiredFields = ProvisionedRequest.requiredNames;
                     if (jsonObject == null && !requiredFields.isEmpty()) {
                       throw new IllegalArgumentException(String.format("The required field(s) %s in ProvisionedRequest is not found in the empty JSON string",
                               requiredFields.toString()));
                     }
                     // Unknown keys fail before any other check. For example,
                     // {"actionList":[],"foo":1} is rejected for foo, and the message includes the
                     // whole JSON text.
                     for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                       if (!ProvisionedRequest.propertyNames.contains(entry.getKey())) {
                         throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ProvisionedRequest` properties. JSON: %s",
                                 entry.getKey(), jsonObject.toString()));
                       }
                     }
                     // Presence means get() != null, so a key whose value is JSON null passes this
                     // loop. With several missing names, HashSet order decides which one is
                     // reported.
                     for (String requiredField : requiredFields) {
                       if (jsonObject.get(requiredField) == null) {
                         throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s",
                                 requiredField, jsonObject.toString()));
                       }
                     }
                     // Pattern for each optional scalar: a missing key or JSON null passes, and
                     // any string, number or boolean passes, but an object or array throws. For
                     // example, "primaryImsi":["1"] fails.
                     if (jsonObject.get("primaryImsi") != null && !jsonObject.get("primaryImsi").isJsonNull()
                             && !jsonObject.get("primaryImsi").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("primaryImsi").toString()));
                     }
                     if (jsonObject.get("primaryMsisdn") != null && !jsonObject.get("primaryMsisdn").isJsonNull()
                             && !jsonObject.get("primaryMsisdn").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("primaryMsisdn").toString()));
                     }
                     if (jsonObject.get("customerId") != null && !jsonObject.get("customerId").isJsonNull()
                             && !jsonObject.get("customerId").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("customerId").toString()));
                     }
                     // Only the JSON kind of channel is checked here; whether the text is a known
                     // channel is not checked in this method.
                     if (jsonObject.get("channel") != null && !jsonObject.get("channel").isJsonNull()
                             && !jsonObject.get("channel").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("channel").toString()));
                     }
                     if (jsonObject.get("organizationId") != null && !jsonObject.get("organizationId").isJsonNull()
                             && !jsonObject.get("organizationId").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("organizationId").toString()));
                     }
                     if (jsonObject.get("transactionId") != null && !jsonObject.get("transactionId").isJsonNull()
                             && !jsonObject.get("transactionId").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("transactionId").toString()));
                     }
                     // A number or a string both pass, since only primitiveness is tested and no
                     // format is enforced.
                     if (jsonObject.get("timeStamp") != null && !jsonObject.get("timeStamp").isJsonNull()
                             && !jsonObject.get("timeStamp").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("timeStamp").toString()));
                     }
                     if (jsonObject.get("correlationId") != null && !jsonObject.get("correlationId").isJsonNull()
                             && !jsonObject.get("correlationId").isJsonPrimitive()) {
                       throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`",
                               jsonObject.get("correlationId").toString()));
                     }
                     // actionList gets no null test, so a JSON null value fails here with
                     // IllegalArgumentException; an empty array passes and skips the element loop.
                     if (!jsonObject.get("actionList").isJsonArray()) {
                       throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`",
                               jsonObject.get("actionList").toString()));
                     }
                     JsonArray actionList = jsonObject.getAsJsonArray("actionList");
                     // Each element must be a JSON object, because getAsJsonObject throws
                     // otherwise. Each element is checked by
                     // ActionRequest.validateJsonObject in turn, and the first failure
                     // stops the read.
                     for (int i = 0; i < actionList.size(); i++) {
                       ActionRequest.validateJsonObject(actionList.get(i).getAsJsonObject());
                     }
                             // Maps from the validated tree rather than the reader, whose input
                             // has already been consumed.
                             return adapterProvisionedRequest.fromJsonTree(jsonObject);
                     }

}
