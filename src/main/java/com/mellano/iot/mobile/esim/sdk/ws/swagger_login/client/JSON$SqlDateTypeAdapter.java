/*
 * Converts java.sql.Date to and from JSON strings. Reading accepts a full ISO 8601 value through
 * ISO8601Utils and keeps its instant in milliseconds; writing emits Date.toString(), the
 * yyyy-mm-dd form in the default time zone. A value read with a time of day therefore loses that
 * time when written back.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;

public class JSON$SqlDateTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader)
            throws IOException {
        java.sql.Date date;
        switch (jsonReader.peek()) {
            case NULL -> {
                jsonReader.nextNull();
                date = null;
            }
            default -> {
                String dateStr = jsonReader.nextString();
                try {
                    // The millisecond value from getTime is carried over, including any time of
                    // day, and a ParseException is wrapped as JsonParseException.
                    date = new java.sql.Date(
                            ISO8601Utils.parse(
                                            dateStr,
                                            new ParsePosition(0))
                                    .getTime());
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value)
            throws IOException {
        java.sql.Date date = (java.sql.Date) value;
        if (date == null) jsonWriter.nullValue();
        else
            jsonWriter.value(date.toString());
    }
}
