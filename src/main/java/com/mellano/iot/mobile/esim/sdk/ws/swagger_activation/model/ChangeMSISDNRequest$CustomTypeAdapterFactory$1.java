/*
 * Runs schema checks on JSON for ChangeMSISDNRequest before Gson's normal binding builds the
 * object. Reading parses the value into a tree and compares its keys with the model's static
 * definedFields and requiredFields sets. It then checks that each scalar field is a primitive,
 * requires actionList to be an array, and passes each item to ActionListItem for validation.
 * Writing skips all checks and emits the delegate's tree as is. Each failed check throws
 * IllegalArgumentException before any object is built.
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

class ChangeMSISDNRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<ChangeMSISDNRequest> {
         /**
          * Adapter Gson would use for the model without this factory; it maps fields to and from
          * JSON.
          */
         public final TypeAdapter<ChangeMSISDNRequest> delegate;
         /**
          * Tree adapter that parses the input into a JsonObject and writes the tree produced on
          * serialization.
          */
         public final TypeAdapter<JsonElement> jsonElementAdapter;

         public ChangeMSISDNRequest$CustomTypeAdapterFactory$1(TypeAdapter<ChangeMSISDNRequest> delegate, TypeAdapter<JsonElement> jsonElementAdapter) {
             this.delegate = delegate;
             this.jsonElementAdapter = jsonElementAdapter;
         }

         @Override
         public void write(JsonWriter out, ChangeMSISDNRequest value) throws IOException {
             // Serializing through a tree gives the same output as the delegate; a value that does
             // not serialize as a JSON object makes getAsJsonObject throw IllegalStateException.
             JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
             jsonElementAdapter.write(out, obj);
         }

         @Override
         public ChangeMSISDNRequest read(JsonReader in) throws IOException {
             // Parsing the complete value first lets all key checks run before binding; input that
             // is not a JSON object throws IllegalStateException here.
             JsonObject obj = jsonElementAdapter.read(in).getAsJsonObject();
             // Static set owned by the model; every name in it must appear as a key.
             HashSet<String> requiredFields = ChangeMSISDNRequest.requiredFields;
             if (obj == null && !requiredFields.isEmpty()) {
                 throw new IllegalArgumentException(String.format("The required field(s) %s in ChangeMSISDNRequest is not found in the empty JSON string",
                         requiredFields.toString()));
             }
             // Reject properties that are not part of the model
             for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                 // Keys are compared exactly, so "PrimaryMsisdn" is rejected unless that exact
                 // spelling is in definedFields; the error message carries the whole JSON.
                 if (!ChangeMSISDNRequest.definedFields.contains(entry.getKey())) {
                     throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeMSISDNRequest` properties. JSON: %s",
                             entry.getKey(), obj.toString()));
                 }
             }
             // A required key present with JSON null passes this check, since obj.get then returns
             // JsonNull rather than Java null.
             for (String requiredField : requiredFields) {
                 if (obj.get(requiredField) == null) {
                     throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s",
                             requiredField, obj.toString()));
                 }
             }
             // Each scalar check here passes when the key is missing, null or a primitive and
             // throws for an object or array, e.g. "primaryImsi": "310" passes while
             // "primaryImsi": {"v": 1} throws. Numbers and strings are not told apart.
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
             // channel is only required to be a primitive here; its text is not matched against
             // the channel constants in this method.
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
             // timeStamp is checked for shape only; no date format is parsed here.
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
             // actionList gets a stricter rule than the scalars: a JSON null or primitive value
             // fails, because neither is an array.
             if (!obj.get("actionList").isJsonArray()) {
                 throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`",
                         obj.get("actionList").toString()));
             }
             JsonArray actionList = obj.getAsJsonArray("actionList");
             // Each item must be a JSON object, or getAsJsonObject throws IllegalStateException,
             // and is then handed to ActionListItem.validateJsonElement; an empty array makes no
             // calls.
             for (int i = 0; i < actionList.size(); i++) {
                 ActionListItem.validateJsonElement(actionList.get(i).getAsJsonObject());
             }
             // The delegate binds from the already-validated tree, so the reader is not read a
             // second time.
             return delegate.fromJsonTree(obj);
         }

       }
