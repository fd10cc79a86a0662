/*
 * Converts byte arrays to and from JSON strings in Base64 for Gson, using Okio's ByteString in
 * both directions; JSON null reads as a null array and a null array writes as JSON null.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;

import okio.ByteString;

public class JSON$ByteArrayAdapter
        extends TypeAdapter<byte[]> {

    @Override
    public final byte[] read(JsonReader reader)
            throws IOException {
        byte[] bytes;
        // Any token other than null goes through nextString, so a non-string token such as an
        // object fails there.
        switch (reader.peek()) {
            case NULL -> {
                reader.nextNull();
                bytes = null;
            }
            default -> {
                bytes = ByteString.decodeBase64(reader.nextString()).toByteArray();
            }
        }
        return bytes;
    }

    @Override
    public final void write(JsonWriter writer, byte[] value)
            throws IOException {

        byte[] bytes = value;
        if (bytes == null) writer.nullValue();
        else {
            ByteString byteString = ByteString.of(bytes);
            // Encoded with the standard alphabet and padding, so three bytes become four
            // characters and a single byte becomes two characters plus two '=' signs.
            String base64 = byteString.base64();
            writer.value(base64);
        }
    }
}
