/*
 * Gson adapter that writes byte arrays as base64 JSON strings and reads them back, mapping JSON
 * null to a null array and the reverse.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;

import okio.ByteString;

public class JSON$ByteArrayAdapter extends TypeAdapter<byte[]> {

    @Override
    public final void write(JsonWriter jsonWriter, byte[] bArr) throws IOException {
        if (bArr == null) {
            jsonWriter.nullValue();
        } else {
            // okio uses the standard base64 alphabet with padding, e.g. bytes {1, 2, 3} become
            // "AQID".
            jsonWriter.value(ByteString.of(bArr).base64());
        }
    }

    @Override
    public final byte[] read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // decodeBase64 yields null for text that is not base64, in which case toByteArray throws a
        // NullPointerException.
        return ByteString.decodeBase64(jsonReader.nextString()).toByteArray();
    }
}
