/*
 * Guards deserialization of PrepareReleaseICCIDRequest: the raw JSON is first read into a tree,
 * checked against the model's allowed and required field sets and against per-field shape rules,
 * and only then mapped by the delegate adapter. Each actionList entry is further checked by
 * ActionRequest.validateJsonObject. write is a plain pass-through: the delegate builds a tree and
 * the element adapter prints it without any checks.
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

/**
 * Type adapter that validates PrepareReleaseICCIDRequest JSON before handing it to the delegate adapter.
 */
class PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<PrepareReleaseICCIDRequest> {
  /**
   * Gson's adapter for raw JSON trees, used to parse the input and to print output.
   */
  public final TypeAdapter<JsonElement> elementAdapter;
  /**
   * Gson's own mapping for PrepareReleaseICCIDRequest, found past this factory and used for the
   * real conversion in both directions.
   */
  public final TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter;

  public PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1(PrepareReleaseICCIDRequest$CustomTypeAdapterFactory factory,
      TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
    this.delegateAdapter = delegateAdapter;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public PrepareReleaseICCIDRequest read(JsonReader in) throws IOException {
      JsonElement jsonElement = elementAdapter.read(in);
      // Throws IllegalStateException when the top-level value is not an object, for example a JSON
      // array, so validation always receives an object.
      JsonObject jsonElementTmp = jsonElement.getAsJsonObject();
      validateJsonElement(jsonElementTmp);
      
      // Converts the tree already held instead of the reader, whose content elementAdapter.read
      // has already consumed.
      return delegateAdapter.fromJsonTree(jsonElement);
  }

  @Override
  public void write(JsonWriter out, PrepareReleaseICCIDRequest value) throws IOException {
      // No validation runs on output, so any object the delegate can serialize is written.
      JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
      elementAdapter.write(out, obj);
  }

  /** 
   * Validate the JSON object and throw exception if issues found
   * 
   * @param jsonElement jsonElement
   */
  private void validateJsonElement(JsonObject jsonElement) {
      // Refers to the model's shared set directly; the check below demands exactly the names held
      // in PrepareReleaseICCIDRequest.requiredFields at call time.
      HashSet<String> requiredFields = PrepareReleaseICCIDRequest.requiredFields;
      if (jsonElement == null && !requiredFields.isEmpty()) {
        throw new IllegalArgumentException(String.format("The required field(s) %s in PrepareReleaseICCIDRequest is not found in the empty JSON string", requiredFields.toString()));
      }

      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : jsonElement.entrySet()) {
        // Any key outside allowedFields aborts the read, and the message includes the whole JSON;
        // a new model property therefore needs its name in allowedFields before payloads carrying
        // it are accepted.
        if (!PrepareReleaseICCIDRequest.allowedFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }

      // check to see if the JSON string contains all required fields
      for (String key : requiredFields) {
        // Only presence is tested: "customerId": null is stored as JsonNull, which is not Java
        // null, so it satisfies this check.
        if (jsonElement.getAsJsonObject().get(key) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", key, jsonElement.toString()));
        }
      }
        // These fields accept absence, JSON null or any primitive, including numbers and booleans;
        // only an object or array value throws, for example "transactionId": [1].
        if (jsonElement.getAsJsonObject().get("primaryImsi") != null && !jsonElement.getAsJsonObject().get("primaryImsi").isJsonNull() && !jsonElement.getAsJsonObject().get("primaryImsi").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("primaryImsi").toString()));
        }
        if (jsonElement.getAsJsonObject().get("primaryMsisdn") != null && !jsonElement.getAsJsonObject().get("primaryMsisdn").isJsonNull() && !jsonElement.getAsJsonObject().get("primaryMsisdn").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("primaryMsisdn").toString()));
        }
        if (jsonElement.getAsJsonObject().get("customerId") != null && !jsonElement.getAsJsonObject().get("customerId").isJsonNull() && !jsonElement.getAsJsonObject().get("customerId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("customerId").toString()));
        }
        // Only the JSON shape of channel is checked here, not whether its string is one of the
        // allowed channel values.
        if (jsonElement.getAsJsonObject().get("channel") != null && !jsonElement.getAsJsonObject().get("channel").isJsonNull() && !jsonElement.getAsJsonObject().get("channel").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("channel").toString()));
        }
        if (jsonElement.getAsJsonObject().get("organizationId") != null && !jsonElement.getAsJsonObject().get("organizationId").isJsonNull() && !jsonElement.getAsJsonObject().get("organizationId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("organizationId").toString()));
        }
        if (jsonElement.getAsJsonObject().get("transactionId") != null && !jsonElement.getAsJsonObject().get("transactionId").isJsonNull() && !jsonElement.getAsJsonObject().get("transactionId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("transactionId").toString()));
        }
        if (jsonElement.getAsJsonObject().get("timeStamp") != null && !jsonElement.getAsJsonObject().get("timeStamp").isJsonNull() && !jsonElement.getAsJsonObject().get("timeStamp").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("timeStamp").toString()));
        }
        if (jsonElement.getAsJsonObject().get("correlationId") != null && !jsonElement.getAsJsonObject().get("correlationId").isJsonNull() && !jsonElement.getAsJsonObject().get("correlationId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("correlationId").toString()));
        }
        // validate the required field `actionList`
        if (!jsonElement.getAsJsonObject().get("actionList").isJsonArray()) {
          throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonElement.getAsJsonObject().get("actionList").toString()));
        }
        // Safe to fetch as an array because the check just above has confirmed the type.
        JsonArray jsonArrayactionList = jsonElement.getAsJsonObject().getAsJsonArray("actionList");
        // validate each entry of `actionList`
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
          // Entries are validated in order and the first bad one aborts the read; a non-object
          // entry such as a bare string throws IllegalStateException from getAsJsonObject, and an
          // empty list passes untouched.
          ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        };
          
    
  }
}
