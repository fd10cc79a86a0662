/*
 * Wraps Gson's default handling of ActionResponse with a check. Each read parses the input into a
 * JsonObject, passes it to ActionResponse.validateJsonObject, and only then binds it through the
 * delegate adapter, so invalid input fails before an object exists; writes skip validation.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ActionResponse$CustomTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> typetoken) {
    if (!ActionResponse.class.isAssignableFrom(typetoken.getRawType())) {
      return null;
    }
    final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
    final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(ActionResponse.class));

    // nullSafe makes a JSON null read as null and a null value write as JSON null, so read and
    // write below are not called for null.
    return (TypeAdapter<T>) new TypeAdapter<ActionResponse>() {
      @Override
      public final ActionResponse read(final JsonReader in) throws IOException {
        // Non-object input, such as a bare string, makes getAsJsonObject throw
        // IllegalStateException.
        JsonObject obj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
        ActionResponse.validateJsonObject(obj);
        return (ActionResponse) delegateAdapter.fromJsonTree(obj);
      }

      public final void write(final JsonWriter out, final ActionResponse value) throws IOException {
        JsonObject tree = (JsonObject) delegateAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, tree);
      }
    }.nullSafe();
  }
}
