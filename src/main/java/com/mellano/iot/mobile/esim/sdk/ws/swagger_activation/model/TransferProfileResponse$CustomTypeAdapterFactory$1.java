/*
 * Gson adapter for TransferProfileResponse that writes the delegate's JsonObject tree unchanged
 * and validates on read. Reading parses the input into a JsonObject, then rejects any key not in
 * TransferProfileResponse.openapiFields and any missing key from openapiRequiredFields. It then
 * checks the JSON kind of each known field before the delegate binds the tree. Every failure is an
 * IllegalArgumentException, and the first failing check ends the read.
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

class TransferProfileResponse$CustomTypeAdapterFactory$1 extends TypeAdapter {
    public final TypeAdapter delegate;
    public final TypeAdapter jsonElementAdapter;

    public TransferProfileResponse$CustomTypeAdapterFactory$1(TransferProfileResponse$CustomTypeAdapterFactory factory, TypeAdapter delegate, TypeAdapter jsonElementAdapter) {
        this.delegate = delegate;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TransferProfileResponse value = (TransferProfileResponse) o;
        // No validation on write: whatever tree the delegate builds is emitted as is.
        JsonObject obj = this.delegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public final TransferProfileResponse read(JsonReader in) throws IOException {
        // A non-object input such as [1] makes getAsJsonObject throw IllegalStateException before
        // any field check runs.
        JsonObject jsonObj = ((JsonElement) this.jsonElementAdapter.read(in)).getAsJsonObject();
        if (jsonObj == null && !TransferProfileResponse.openapiRequiredFields.isEmpty()) {
            throw new IllegalArgumentException(String.format("The required field(s) %s in TransferProfileResponse is not found in the empty JSON string", new Object[]{TransferProfileResponse.openapiRequiredFields.toString()}));
        }
        // Unknown keys are fatal, so a response that carries even one extra field cannot be read
        // by this adapter.
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            if (!TransferProfileResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileResponse` properties. JSON: %s", new Object[]{entry.getKey(), jsonObj.toString()}));
            }
        }
        // Checks key presence only; "iccid": null still passes this loop.
        for (String requiredField : (HashSet<String>) TransferProfileResponse.openapiRequiredFields) {
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", new Object[]{requiredField, jsonObj.toString()}));
            }
        }
        // callResult, iccid, QRImage and activationCode are dereferenced with no presence guard
        // and must be non-null primitives. "QRImage": null or an object value throws here.
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("callResult").toString()}));
        } else if (!jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("iccid").toString()}));
        } else if (!jsonObj.get("QRImage").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("QRImage").toString()}));
        } else if (!jsonObj.get("activationCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("activationCode").toString()}));
        } else if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull() && !jsonObj.get("errorCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("errorCode").toString()}));
        } else if (jsonObj.get("errorDescription") != null && !jsonObj.get("errorDescription").isJsonNull() && !jsonObj.get("errorDescription").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorDescription` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("errorDescription").toString()}));
        } else if (jsonObj.get("carrierSpecific") == null || jsonObj.get("carrierSpecific").isJsonNull() || jsonObj.get("carrierSpecific").isJsonPrimitive()) {
            return (TransferProfileResponse) this.delegate.fromJsonTree(jsonObj);
        } else {
            throw new IllegalArgumentException(String.format("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("carrierSpecific").toString()}));
        }
    }
}
