/*
 * Checks a GetAllCustomerServicesRequest JSON object before binding it. read parses the full value
 * into a JsonObject and rejects member names outside the allowed set. When customerId,
 * primaryMsisdn or primaryImsi are present, each must be a primitive. The checked tree is then
 * converted through the delegate. No member is checked for presence, so an empty object {} passes
 * every check here. write serializes through the delegate's tree without checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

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
class GetAllCustomerServicesRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<GetAllCustomerServicesRequest> {
      public final TypeAdapter<GetAllCustomerServicesRequest> delegate;
      public final TypeAdapter<JsonElement> elementAdapter;

      public GetAllCustomerServicesRequest$CustomTypeAdapterFactory$1(GetAllCustomerServicesRequest$CustomTypeAdapterFactory factory, TypeAdapter<GetAllCustomerServicesRequest> delegate, TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
      }

      @Override
      public GetAllCustomerServicesRequest read(JsonReader in) throws IOException {
        // getAsJsonObject throws IllegalStateException for a top-level array or primitive, so the
        // checks below only ever see an object.
        JsonObject obj = elementAdapter.read(in).getAsJsonObject();
        if (obj == null && !GetAllCustomerServicesRequest.openapiRequiredFields.isEmpty()) {
          throw new IllegalArgumentException(String.format("The required field(s) %s in GetAllCustomerServicesRequest is not found in the empty JSON string", GetAllCustomerServicesRequest.openapiRequiredFields.toString()));
        }

        // Any member name outside openapiFields fails, for example an extra "note" key.
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
          if (!GetAllCustomerServicesRequest.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetAllCustomerServicesRequest` properties. JSON: %s", entry.getKey(), obj.toString()));
          }
        }

        // An absent member or JSON null passes. A nested object or array fails. A number such as
        // 42 counts as a primitive and passes, which leaves type conversion to the delegate.
        if ((obj.get("customerId") != null && !obj.get("customerId").isJsonNull()) && !obj.get("customerId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", obj.get("customerId").toString()));
        }
          if ((obj.get("primaryMsisdn") != null && !obj.get("primaryMsisdn").isJsonNull()) && !obj.get("primaryMsisdn").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", obj.get("primaryMsisdn").toString()));
        }
          if ((obj.get("primaryImsi") != null && !obj.get("primaryImsi").isJsonNull()) && !obj.get("primaryImsi").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", obj.get("primaryImsi").toString()));
        }

        // Binding runs only after the checks above succeed.
        return (GetAllCustomerServicesRequest) delegate.fromJsonTree(obj);
      }

      @Override
      public void write(JsonWriter out, GetAllCustomerServicesRequest value) throws IOException {
        // write does no validation; the delegate's tree is streamed out as it is.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
      }
    }
