/*
 * Validates a JSON object against the CommonResponse schema before binding it, then hands the
 * checked tree to the delegate adapter. read first parses the whole value into a JsonObject. It
 * then rejects unknown member names, requires each name in openapiRequiredFields, checks the
 * shapes of callResult and actionList, and validates every actionList entry. A bad document fails
 * with IllegalArgumentException before any object is built. write converts through the delegate's
 * tree and streams it out with no checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Custom adapter for JSON trees
 */
class CommonResponse$CustomTypeAdapterFactory$1 extends TypeAdapter<CommonResponse> {
      /**
       * delegate does the real field binding, and elementAdapter reads and writes raw JsonElement
       * trees; read needs both, one after the other.
       */
      public final TypeAdapter<CommonResponse> delegate;
      public final TypeAdapter<JsonElement> elementAdapter;

      public CommonResponse$CustomTypeAdapterFactory$1(CommonResponse$CustomTypeAdapterFactory factory, TypeAdapter<CommonResponse> delegate, TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
      }

      @Override
      public CommonResponse read(JsonReader in) throws IOException {
        // getAsJsonObject throws IllegalStateException when the top-level value is an array or a
        // primitive, so only objects reach the checks below.
        JsonObject obj = elementAdapter.read(in).getAsJsonObject();
        if (obj == null && !CommonResponse.openapiRequiredFields.isEmpty()) {
          throw new IllegalArgumentException(String.format("The required field(s) %s in CommonResponse is not found in the empty JSON string", CommonResponse.openapiRequiredFields.toString()));
        }

        // Any member name outside CommonResponse.openapiFields fails the whole read, even when
        // every known member is valid.
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
          if (!CommonResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `CommonResponse` properties. JSON: %s", entry.getKey(), obj.toString()));
          }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : CommonResponse.openapiRequiredFields) {
          // Only absence counts here. An explicit JSON null is stored as JsonNull rather than Java
          // null, so it passes this loop and is caught by the shape checks below.
          if (obj.get(requiredField) == null) {
            throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, obj.toString()));
          }
        }
        if (!obj.get("callResult").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", obj.get("callResult").toString()));
        }
        // ensure the json data is an array
        if (!obj.get("actionList").isJsonArray()) {
          throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", obj.get("actionList").toString()));
        }

        // validate each element of `actionList`
        JsonArray jsonArrayactionList = obj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
          // A non-object element, such as a bare string, throws from getAsJsonObject before
          // ActionResponse.validateJsonObject sees it; an empty array loops zero times and passes.
          ActionResponse.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        };

        // Binding runs only after every check above has passed.
        return (CommonResponse) delegate.fromJsonTree(obj);
      }

      @Override
      public void write(JsonWriter out, CommonResponse value) throws IOException {
        // The object is turned into a tree first because elementAdapter writes JsonElement values,
        // not CommonResponse.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
      }
    }
