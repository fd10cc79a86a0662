/*
 * Checks incoming JSON against the ChangeICCIDSameMSISDNRequest model before handing it to Gson's
 * normal binding. On read the value is parsed into a tree and its keys are checked against the
 * model's static propertyNames and requiredNames sets. Next, the scalar fields are checked to be
 * primitives, and actionList must be an array whose items ActionRequest checks; only then does the
 * delegate build the object. On write no checks run, and the delegate's tree is written unchanged.
 * A failed check throws IllegalArgumentException, and no object is returned.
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

class ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<ChangeICCIDSameMSISDNRequest> {
         /**
          * Gson's adapter for the model that skips the factory creating this one; it does the
          * actual field binding in both directions.
          */
         public final TypeAdapter<ChangeICCIDSameMSISDNRequest> delegate;
         /**
          * Generic tree adapter, used both to parse input into a JsonObject and to emit the tree
          * built on write.
          */
         public final TypeAdapter<JsonElement> jsonElementAdapter;

         public ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1(TypeAdapter<ChangeICCIDSameMSISDNRequest> delegate, TypeAdapter<JsonElement> jsonElementAdapter) {
             this.delegate = delegate;
             this.jsonElementAdapter = jsonElementAdapter;
         }

         @Override
         public void write(JsonWriter out, ChangeICCIDSameMSISDNRequest value) throws IOException {
             // Going through a tree keeps the output identical to the delegate's; getAsJsonObject
             // throws IllegalStateException if the value does not serialize as a JSON object.
             JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
             jsonElementAdapter.write(out, obj);
         }

         @Override
         public ChangeICCIDSameMSISDNRequest read(JsonReader in) throws IOException {
             // The whole value is read into a tree first, so every check can see all keys before
             // any binding happens; a non-object value such as an array throws
             // IllegalStateException here.
             JsonObject obj = jsonElementAdapter.read(in).getAsJsonObject();
             // Shared static set from the model; its contents decide which keys must be present.
             HashSet<String> requiredFields = ChangeICCIDSameMSISDNRequest.requiredNames;
             if (obj == null && !requiredFields.isEmpty()) {
                 throw new IllegalArgumentException(String.format("The required field(s) %s in ChangeICCIDSameMSISDNRequest is not found in the empty JSON string",
                         requiredFields.toString()));
             }
             // Reject properties that are not part of the model
             for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                 // Membership is exact and case-sensitive, so a key that differs from a declared
                 // property only in letter case is rejected; the message includes the whole JSON.
                 if (!ChangeICCIDSameMSISDNRequest.propertyNames.contains(entry.getKey())) {
                     throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeICCIDSameMSISDNRequest` properties. JSON: %s",
                             entry.getKey(), obj.toString()));
                 }
             }
             // Only presence is tested: a key given as explicit JSON null passes, because obj.get
             // returns a JsonNull there, not Java null.
             for (String requiredField : requiredFields) {
                 if (obj.get(requiredField) == null) {
                     throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s",
                             requiredField, obj.toString()));
                 }
             }
             // This and each following scalar check allow an absent key, explicit null or any
             // primitive; only objects and arrays fail, e.g. "primaryImsi": 310 passes but
             // "primaryImsi": ["310"] throws. Whether the value is a number or a string is not
             // checked.
             if (obj.get("primaryImsi") != null && !obj.get("primaryImsi").isJsonNull()
                     && !obj.get("primaryImsi").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`",
                         obj.get("primaryImsi").toString()));
             }
             if (obj.get("primaryMsisdn") != null && !obj.get("primaryMsisdn").isJsonNull()
                     && !obj.get("primaryMsisdn").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`",
                         obj.get("primaryMsisdn").toString()));
             }
             if (obj.get("customerId") != null && !obj.get("customerId").isJsonNull()
                     && !obj.get("customerId").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`",
                         obj.get("customerId").toString()));
             }
             // Only the JSON shape of channel is checked here; nothing in this method compares the
             // string with the channel values.
             if (obj.get("channel") != null && !obj.get("channel").isJsonNull()
                     && !obj.get("channel").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`",
                         obj.get("channel").toString()));
             }
             if (obj.get("organizationId") != null && !obj.get("organizationId").isJsonNull()
                     && !obj.get("organizationId").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`",
                         obj.get("organizationId").toString()));
             }
             if (obj.get("transactionId") != null && !obj.get("transactionId").isJsonNull()
                     && !obj.get("transactionId").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`",
                         obj.get("transactionId").toString()));
             }
             // timeStamp is likewise checked only as a primitive; its format is not examined here.
             if (obj.get("timeStamp") != null && !obj.get("timeStamp").isJsonNull()
                     && !obj.get("timeStamp").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`",
                         obj.get("timeStamp").toString()));
             }
             if (obj.get("correlationId") != null && !obj.get("correlationId").isJsonNull()
                     && !obj.get("correlationId").isJsonPrimitive()) {
                 throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`",
                         obj.get("correlationId").toString()));
             }
             // actionList is held to a stricter rule than the scalars: explicit null or a
             // primitive is rejected, since neither JsonNull nor a primitive is an array.
             if (!obj.get("actionList").isJsonArray()) {
                 throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`",
                         obj.get("actionList").toString()));
             }
             JsonArray actionList = obj.getAsJsonArray("actionList");
             // Each item must be a JSON object, or getAsJsonObject throws IllegalStateException,
             // and is then checked by ActionRequest.validateJsonObject; an empty array passes with
             // no calls.
             for (int i = 0; i < actionList.size(); i++) {
                 ActionRequest.validateJsonObject(actionList.get(i).getAsJsonObject());
             }
             // Binding runs only after every check passes and reuses the parsed tree, so the
             // reader is not consumed twice.
             return delegate.fromJsonTree(obj);
         }

       }
