/*
 * Adds a validation step to Gson's handling of ActionRequestProvisioningDetails: reads buffer the
 * JSON as a tree, check it with validateJsonObject, then let Gson's next adapter bind it; writes
 * turn the object into a tree and stream it out unchanged.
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

public class ActionRequestProvisioningDetails$CustomTypeAdapterFactory implements TypeAdapterFactory {
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final TypeAdapter create(Gson gson, TypeToken typetoken) {
		// Null tells Gson to try its other factories for any type outside this class hierarchy.
		if (!ActionRequestProvisioningDetails.class.isAssignableFrom(typetoken.getRawType())) {
			return null;
		}
		final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
		// Asking for the delegate past this factory keeps the adapter from calling itself.
		final TypeAdapter delegateAdapter = gson
				.getDelegateAdapter(this, TypeToken.get(ActionRequestProvisioningDetails.class));

		return new TypeAdapter() {
			@Override
			public final Object read(final JsonReader in) throws IOException {
				// getAsJsonObject throws IllegalStateException when the input is not a JSON
				// object.
				JsonObject obj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
				ActionRequestProvisioningDetails.validateJsonObject(obj);
				return delegateAdapter.fromJsonTree(obj);
			}

			public final void write(JsonWriter out, Object value) throws IOException {
				ActionRequestProvisioningDetails obj = (ActionRequestProvisioningDetails) value;
				JsonObject tree = delegateAdapter.toJsonTree(obj).getAsJsonObject();
				elementAdapter.write(out, tree);
			}
		}.nullSafe();

	}
}
