/*
 * Gson adapter for java.util.Date that writes ISO 8601 text through Gson's ISO8601Utils and parses
 * it back with the same helper. JSON null reads as null, a null Date writes null, and parse
 * failures surface as JsonParseException.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class JSON$DateTypeAdapter extends TypeAdapter<Date> {
    public JSON$DateTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            // Passing true includes milliseconds; the text is in UTC with a Z suffix.
            jsonWriter.value(ISO8601Utils.format(date, true));
        }
    }

    @Override
    public final Date read(JsonReader jsonReader) throws IOException {
        try {
            if (jsonReader.peek() != JsonToken.NULL) {
                String nextString = jsonReader.nextString();
                try {
                    return ISO8601Utils.parse(nextString, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            } else {
                jsonReader.nextNull();
                return null;
            }
        } catch (IllegalArgumentException e2) {
            throw new JsonParseException(e2);
        }
    }
}
