/*
 * Gson adapter for java.time.LocalDate that formats and parses with one DateTimeFormatter, mapping
 * JSON null to null both ways.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class JSON$LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
    /**
     * Used for both write and read, so any text this adapter writes is in the form it expects to
     * read.
     */
    public final DateTimeFormatter formatter;

    public JSON$LocalDateTypeAdapter() {
        // The no-argument form uses ISO_LOCAL_DATE, i.e. yyyy-MM-dd text.
        this(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public JSON$LocalDateTypeAdapter(DateTimeFormatter dateTimeFormatter) {
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, LocalDate localDate) throws IOException {
        if (localDate == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.formatter.format(localDate));
        }
    }

    @Override
    public final LocalDate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Text the formatter rejects throws java.time's DateTimeParseException, which is not
        // wrapped in a Gson exception.
        return LocalDate.parse(jsonReader.nextString(), this.formatter);
    }
}
