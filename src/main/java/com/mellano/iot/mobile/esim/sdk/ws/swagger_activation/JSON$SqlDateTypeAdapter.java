/*
 * Gson adapter for java.sql.Date that writes the date's own toString text and reads ISO 8601 text
 * through Gson's ISO8601Utils, with JSON null mapped to null both ways.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

public class JSON$SqlDateTypeAdapter extends TypeAdapter<Date> {
    public JSON$SqlDateTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            // java.sql.Date.toString yields yyyy-mm-dd in the JVM's default time zone.
            jsonWriter.value(date.toString());
        }
    }

    @Override
    public final Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            String nextString = jsonReader.nextString();
            try {
                // ISO8601Utils accepts that date-only form as well as full timestamps; its
                // millisecond instant becomes the new sql Date. Only ParseException is wrapped
                // here; other runtime exceptions propagate as they are.
                return new Date(ISO8601Utils.parse(nextString, new ParsePosition(0)).getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        } else {
            jsonReader.nextNull();
            return null;
        }
    }
}
