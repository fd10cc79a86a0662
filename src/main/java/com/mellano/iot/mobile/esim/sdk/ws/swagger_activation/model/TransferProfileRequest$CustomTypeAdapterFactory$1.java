/*
 * Gson adapter for TransferProfileRequest that validates the parsed JSON before binding it.
 * Writing has the delegate turn the object into a JsonObject tree, and the JsonElement adapter
 * streams that tree out with no checks. Reading parses a tree and rejects keys outside
 * TransferProfileRequest.openapiFields and missing keys from openapiRequiredFields. It then checks
 * field by field that values are JSON primitives before the delegate builds the object. The first
 * failing check throws IllegalArgumentException, so one call reports only one problem.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

class TransferProfileRequest$CustomTypeAdapterFactory$1 extends TypeAdapter {
    public final TypeAdapter delegate;
    public final TypeAdapter jsonElementAdapter;

    public TransferProfileRequest$CustomTypeAdapterFactory$1(TransferProfileRequest$CustomTypeAdapterFactory factory, TypeAdapter delegate, TypeAdapter jsonElementAdapter) {
        this.delegate = delegate;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TransferProfileRequest value = (TransferProfileRequest) o;
        JsonObject obj = this.delegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public final TransferProfileRequest read(JsonReader in) throws IOException {
        // getAsJsonObject throws IllegalStateException for any non-object input such as [] or "x".
        // JSON null never gets here because the factory wraps this adapter with nullSafe.
        JsonObject jsonObj = ((JsonElement) this.jsonElementAdapter.read(in)).getAsJsonObject();
        if (jsonObj == null && !TransferProfileRequest.openapiRequiredFields.isEmpty()) {
            throw new IllegalArgumentException(String.format("The required field(s) %s in TransferProfileRequest is not found in the empty JSON string", new Object[]{TransferProfileRequest.openapiRequiredFields.toString()}));
        }
        // Strict key check: a single unknown key, even one holding null, fails the whole read, and
        // the message includes the full JSON.
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            if (!TransferProfileRequest.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileRequest` properties. JSON: %s", new Object[]{entry.getKey(), jsonObj.toString()}));
            }
        }
        // Only key presence is checked here. A required key holding JSON null passes, since get
        // returns JsonNull rather than null.
        for (String requiredField : (HashSet<String>) TransferProfileRequest.openapiRequiredFields) {
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", new Object[]{requiredField, jsonObj.toString()}));
            }
        }
        // Optional fields may be absent or JSON null; otherwise they must be primitives. So
        // {"customerId": {"id": 1}} throws, while "customerId": 5 or "abc" passes, because the
        // check does not tell strings from numbers or booleans.
        if (jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonNull() && !jsonObj.get("organizationId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("organizationId").toString()}));
        } else if (jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull() && !jsonObj.get("customerId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("customerId").toString()}));
        } else if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull() && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("primaryMsisdn").toString()}));
        } else if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull() && !jsonObj.get("primaryImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("primaryImsi").toString()}));
        } else if (!jsonObj.get("serviceName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("serviceName").toString()}));
        } else if (!jsonObj.get("deviceType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("deviceType").toString()}));
        } else if (jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull() && !jsonObj.get("submitOrder").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `submitOrder` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("submitOrder").toString()}));
        } else if (!jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("iccid").toString()}));
        } else if (jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull() && !jsonObj.get("profileType").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `profileType` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("profileType").toString()}));
        } else if (!jsonObj.get("channel").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("channel").toString()}));
        } else if (jsonObj.get("sendEmail") == null || jsonObj.get("sendEmail").isJsonNull() || jsonObj.get("sendEmail").isJsonPrimitive()) {
            return (TransferProfileRequest) this.delegate.fromJsonTree(jsonObj);
        } else {
            throw new IllegalArgumentException(String.format("Expected the field `sendEmail` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("sendEmail").toString()}));
        }
    }
}
