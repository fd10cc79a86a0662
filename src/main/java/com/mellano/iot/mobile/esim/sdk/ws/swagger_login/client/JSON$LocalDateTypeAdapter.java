/*
 * Reads and writes java.time.LocalDate as JSON strings through one DateTimeFormatter, used in both
 * directions so written values read back with the same pattern; JSON null and null values pass
 * through as null.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class JSON$LocalDateTypeAdapter extends TypeAdapter {

    public JSON$LocalDateTypeAdapter() {
        // The default ISO_LOCAL_DATE expects and produces year-month-day joined by dashes, with no
        // time or offset.
        this(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public JSON$LocalDateTypeAdapter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public final DateTimeFormatter formatter;

    @Override
    public final Object read(JsonReader jsonReader)
            throws IOException {
        LocalDate date;
        switch (jsonReader.peek()) {
            case NULL -> {
                jsonReader.nextNull();
                date = null;
            }
            // A string the formatter rejects raises DateTimeParseException, which is not wrapped
            // here.
            default -> date = LocalDate.parse(jsonReader.nextString(), formatter);
        }
        return date;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value)
            throws IOException {
        LocalDate date = (LocalDate) value;
        if (date == null) jsonWriter.nullValue();
        else
            jsonWriter.value(formatter.format(date));
    }
}
