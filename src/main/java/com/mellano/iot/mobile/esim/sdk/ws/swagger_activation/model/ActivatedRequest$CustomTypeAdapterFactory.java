/*
 * Validates ActivatedRequest JSON strictly before Gson binds it. The adapter reads the input as a
 * JsonObject, then applies checks in order: every key must appear in ActivatedRequest.knownFields,
 * every name in requiredFields must be present, eight named fields must be JSON primitives when
 * present and non-null, and actionList must be an array whose elements each pass
 * ActionRequest.validateJsonObject. Only a tree that clears all of them reaches the delegate
 * adapter; a failed check in this file throws IllegalArgumentException naming the field and
 * echoing the JSON. Writing skips these checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ActivatedRequest$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> typetoken) {
    // Returning null leaves other types to Gson's remaining factories; subclasses of
    // ActivatedRequest are handled here too.
    if (!ActivatedRequest.class.isAssignableFrom(typetoken.getRawType())) {
      return null;
    }
    final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
    // The delegate is the adapter Gson would use without this factory, so binding does not recurse
    // into this read.
    final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(ActivatedRequest.class));

    // nullSafe answers a JSON null itself before read runs, so read only sees non-null input.
    return (TypeAdapter<T>) new TypeAdapter<ActivatedRequest>() {
      @Override
      public final ActivatedRequest read(final JsonReader in) throws IOException {
        // A non-object input, such as an array, throws IllegalStateException here from
        // getAsJsonObject.
        JsonObject obj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
        if (obj == null && !ActivatedRequest.requiredFields.isEmpty()) { // does not allow to pass empty json string if
                                                                         // required fields are defined in the schema
          throw new java.lang.IllegalArgumentException(String.format(
              "The required field(s) %s in ActivatedRequest is not found in the empty JSON string",
              ActivatedRequest.requiredFields.toString()));
        }
        Set<Map.Entry<String, JsonElement>> entries = (Set<Map.Entry<String, JsonElement>>) obj.entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Unknown keys are rejected before anything else, so {"foo":1} fails on foo even if
          // required fields are also missing.
          if (!ActivatedRequest.knownFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(
                "The field `%s` in the JSON string is not defined in the `ActivatedRequest` properties. JSON: %s",
                entry.getKey(), obj.toString()));
          }
        }

        // check to make sure all required fields are present in the JSON string
        for (String requiredField : ActivatedRequest.requiredFields) {
          // get returns null only for an absent key; an explicit JSON null is a JsonNull and
          // passes this presence check.
          if (obj.get(requiredField) == null) {
            throw new IllegalArgumentException(String
                .format("The required field `%s` is not found in the JSON string: %s", requiredField, obj.toString()));
          }
        }
        // Absent or null values pass, a string or number passes, and an object or array such as
        // {"primaryImsi":{"a":1}} throws; the same rule repeats for the seven fields below.
        if ((obj.get("primaryImsi") != null && !obj.get("primaryImsi").isJsonNull())
            && !obj.get("primaryImsi").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`",
              obj.get("primaryImsi").toString()));
        }
        if ((obj.get("primaryMsisdn") != null && !obj.get("primaryMsisdn").isJsonNull())
            && !obj.get("primaryMsisdn").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`",
              obj.get("primaryMsisdn").toString()));
        }
        if ((obj.get("customerId") != null && !obj.get("customerId").isJsonNull())
            && !obj.get("customerId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `customerId` to be a primitive type in the JSON string but got `%s`",
              obj.get("customerId").toString()));
        }
        if ((obj.get("channel") != null && !obj.get("channel").isJsonNull())
            && !obj.get("channel").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `channel` to be a primitive type in the JSON string but got `%s`",
              obj.get("channel").toString()));
        }
        if ((obj.get("organizationId") != null && !obj.get("organizationId").isJsonNull())
            && !obj.get("organizationId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`",
              obj.get("organizationId").toString()));
        }
        if ((obj.get("transactionId") != null && !obj.get("transactionId").isJsonNull())
            && !obj.get("transactionId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`",
              obj.get("transactionId").toString()));
        }
        if ((obj.get("timeStamp") != null && !obj.get("timeStamp").isJsonNull())
            && !obj.get("timeStamp").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`",
              obj.get("timeStamp").toString()));
        }
        if ((obj.get("correlationId") != null && !obj.get("correlationId").isJsonNull())
            && !obj.get("correlationId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(
              "Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`",
              obj.get("correlationId").toString()));
        }
        // validate the required field `actionList` (array)
        if (!obj.get("actionList").isJsonArray()) {
          // An actionList holding an object or a string rather than an array fails here.
          throw new IllegalArgumentException(String.format(
              "Expected the field `actionList` to be an array in the JSON string but got `%s`",
              obj.get("actionList").toString()));
        } else {
          JsonArray jsonArrayactionList = obj.getAsJsonArray("actionList");
          // validate each element of `actionList`
          for (int i = 0; i < jsonArrayactionList.size(); i++) {
            // getAsJsonObject throws IllegalStateException for an element that is not an object;
            // object elements get ActionRequest's own checks, so one bad entry rejects the whole
            // request.
            ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
          }
        }
        // Binding works on the already parsed tree, so the input stream is read only once.
        return (ActivatedRequest) delegateAdapter.fromJsonTree(obj);
      }

      public final void write(final JsonWriter out, final ActivatedRequest value) throws IOException {
        // Serializes with the delegate's default field mapping; nothing is validated on output.
        JsonObject tree = (JsonObject) delegateAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, tree);
      }
    }.nullSafe();
  }
}
