/*
 * Reads and writes java.time.OffsetDateTime as JSON strings through one DateTimeFormatter,
 * ISO_OFFSET_DATE_TIME by default. Reading first rewrites a trailing +0000 offset to Z before
 * handing the text to the formatter; writing uses the formatter as is. JSON null and null values
 * pass through as null.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class JSON$OffsetDateTimeTypeAdapter
        extends TypeAdapter {

    public JSON$OffsetDateTimeTypeAdapter() {
        this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public JSON$OffsetDateTimeTypeAdapter(
            DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public final DateTimeFormatter formatter;

    @Override
    public final Object read(JsonReader reader)
            throws IOException {
        Object date;
        switch (reader.peek()) {
            case NULL -> {
                reader.nextNull();
                date = null;
            }
            default -> {
                String input = reader.nextString();
                // Only the exact suffix "+0000" is rewritten: "T10:15:30+0000" loses its last five
                // characters and gains Z, giving "T10:15:30Z", while another compact offset such
                // as "+0200" reaches the formatter unchanged.
                if (input.endsWith("+0000")) {
                    input = input.substring(
                                    0,
                                    input.length() - 5)
                            + "Z";
                }

                date = OffsetDateTime.parse(
                        input,
                        formatter);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter writer, Object value)
            throws IOException {
        OffsetDateTime date = (OffsetDateTime) value;
        if (date == null) writer.nullValue();
        else
            writer.value(formatter.format(date));
    }
}
