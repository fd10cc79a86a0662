/*
 * Checks incoming PrepareReleaseICCIDActionResponse JSON before mapping it. read parses the stream
 * into a tree, insists the tree is an object, passes it to the model's static validateJsonObject,
 * and then converts that same tree with the delegate adapter. write performs no checks and prints
 * the delegate's tree.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Type adapter that validates PrepareReleaseICCIDActionResponse JSON before handing it to the delegate adapter.
 */
class PrepareReleaseICCIDActionResponse$CustomTypeAdapterFactory$1 extends TypeAdapter<PrepareReleaseICCIDActionResponse> {
  public final TypeAdapter<JsonElement> elementAdapter;
  public final TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter;

  public PrepareReleaseICCIDActionResponse$CustomTypeAdapterFactory$1(PrepareReleaseICCIDActionResponse$CustomTypeAdapterFactory factory,
      TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
    this.delegateAdapter = delegateAdapter;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public PrepareReleaseICCIDActionResponse read(JsonReader in) throws IOException {
      JsonElement jsonElement = elementAdapter.read(in);
      // getAsJsonObject returns the same tree, so this keeps the data as it is, but a non-object
      // top level throws IllegalStateException here before validation.
      jsonElement = jsonElement.getAsJsonObject();
      PrepareReleaseICCIDActionResponse.validateJsonObject(jsonElement.getAsJsonObject());
      
      return delegateAdapter.fromJsonTree(jsonElement);
  }

  @Override
  public void write(JsonWriter out, PrepareReleaseICCIDActionResponse value) throws IOException {
      JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
      elementAdapter.write(out, obj);
  }

}
