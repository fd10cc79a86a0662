/*
 * Maps java.util.Date to and from ISO 8601 strings with Gson's ISO8601Utils; JSON null reads as
 * null and a null value writes as JSON null. Both ParseException and IllegalArgumentException
 * raised while reading surface as JsonParseException, so callers handle a single exception type.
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
import java.util.Date;

public class JSON$DateTypeAdapter
        extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader)
            throws IOException {
        try {
            Date date;
            switch (reader.peek()) {
                case NULL -> {
                    reader.nextNull();
                    date = null;
                }
                default -> {
                    String dateStr = reader.nextString();
                    try {
                        // Parsing starts at index zero of the whole string; the ParseException is
                        // wrapped so the caller sees only JsonParseException.
                        date = ISO8601Utils.parse(
                                dateStr,
                                new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
                }
            }
            return date;
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value)
            throws IOException {
        Date date = (Date) value;
        if (date == null) writer.nullValue();
        else
            writer.value(ISO8601Utils.format(date, true));
    }

}
