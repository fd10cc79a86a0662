/*
 * Validates a GetAllCustomerServicesResponse JSON object and then binds it through the delegate
 * adapter. read parses the input to a JsonObject, rejects unknown member names and requires every
 * name in openapiRequiredFields. It then checks that callResult and customerId are primitives and
 * serviceList is an array, and passes each serviceList entry to
 * ServiceListObject.validateJsonObject. errorCode, errorMessage and carrierSpecific are checked
 * last, and only when present. Any failure throws IllegalArgumentException carrying the offending
 * JSON; write streams the delegate's tree unchecked.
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
class GetAllCustomerServicesResponse$CustomTypeAdapterFactory$1 extends TypeAdapter<GetAllCustomerServicesResponse> {
      public final TypeAdapter<GetAllCustomerServicesResponse> delegate;
      public final TypeAdapter<JsonElement> elementAdapter;

      public GetAllCustomerServicesResponse$CustomTypeAdapterFactory$1(GetAllCustomerServicesResponse$CustomTypeAdapterFactory factory, TypeAdapter<GetAllCustomerServicesResponse> delegate, TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
      }

      @Override
      public GetAllCustomerServicesResponse read(JsonReader in) throws IOException {
        // getAsJsonObject throws IllegalStateException if the top-level value is not an object,
        // before any of the checks below.
        JsonObject obj = elementAdapter.read(in).getAsJsonObject();
        if (obj == null && !GetAllCustomerServicesResponse.openapiRequiredFields.isEmpty()) {
          throw new IllegalArgumentException(String.format("The required field(s) %s in GetAllCustomerServicesResponse is not found in the empty JSON string", GetAllCustomerServicesResponse.openapiRequiredFields.toString()));
        }

        // A single member name outside openapiFields rejects the whole response.
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
          if (!GetAllCustomerServicesResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetAllCustomerServicesResponse` properties. JSON: %s", entry.getKey(), obj.toString()));
          }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : GetAllCustomerServicesResponse.openapiRequiredFields) {
          // An explicit JSON null is stored as JsonNull, not Java null, so it passes this presence
          // check.
          if (obj.get(requiredField) == null) {
            throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, obj.toString()));
          }
        }
        // callResult and customerId have no null guard. A JSON null here is JsonNull, which is not
        // a primitive, so {"callResult": null} fails this check.
        if (!obj.get("callResult").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", obj.get("callResult").toString()));
        }
        if (!obj.get("customerId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", obj.get("customerId").toString()));
        }
        // ensure the json data is an array
        if (!obj.get("serviceList").isJsonArray()) {
          throw new IllegalArgumentException(String.format("Expected the field `serviceList` to be an array in the JSON string but got `%s`", obj.get("serviceList").toString()));
        }

        // validate each element of `serviceList`
        JsonArray jsonArrayserviceList = obj.getAsJsonArray("serviceList");
        // An empty serviceList loops zero times and passes. A non-object element throws from
        // getAsJsonObject before ServiceListObject.validateJsonObject runs.
        for (int i = 0; i < jsonArrayserviceList.size(); i++) {
          ServiceListObject.validateJsonObject(jsonArrayserviceList.get(i).getAsJsonObject());
        };
          // These trailing members are optional. Absent or JSON null passes, while a nested object
          // or array fails.
          if ((obj.get("errorCode") != null && !obj.get("errorCode").isJsonNull()) && !obj.get("errorCode").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", obj.get("errorCode").toString()));
        }
          if ((obj.get("errorMessage") != null && !obj.get("errorMessage").isJsonNull()) && !obj.get("errorMessage").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", obj.get("errorMessage").toString()));
        }
          if ((obj.get("carrierSpecific") != null && !obj.get("carrierSpecific").isJsonNull()) && !obj.get("carrierSpecific").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `%s`", obj.get("carrierSpecific").toString()));
        }

        // Binding runs only once every check above has passed, so no partly checked tree reaches
        // the delegate.
        return (GetAllCustomerServicesResponse) delegate.fromJsonTree(obj);
      }

      @Override
      public void write(JsonWriter out, GetAllCustomerServicesResponse value) throws IOException {
        // The value becomes a tree first because elementAdapter writes JsonElement values.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
      }
    }
