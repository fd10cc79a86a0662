/*
 * Gson adapter for java.time.OffsetDateTime that formats and parses with one DateTimeFormatter,
 * mapping JSON null to null both ways and accepting a compact UTC offset on read.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class JSON$OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
    public final DateTimeFormatter formatter;

    public JSON$OffsetDateTimeTypeAdapter() {
        // ISO_OFFSET_DATE_TIME writes offsets with a colon, such as +02:00, or Z for UTC.
        this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public JSON$OffsetDateTimeTypeAdapter(DateTimeFormatter dateTimeFormatter) {
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
        if (offsetDateTime == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.formatter.format(offsetDateTime));
        }
    }

    @Override
    public final OffsetDateTime read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The default formatter has no form for +0000 without a colon, so those five characters
        // are cut and Z appended: "...T10:00:00+0000" becomes "...T10:00:00Z". Other colon-less
        // offsets such as +0100 are passed on unchanged.
        String nextString = jsonReader.nextString();
        // A "+0000" offset is rewritten as "Z" before parsing
        return OffsetDateTime.parse(nextString.endsWith("+0000") ? nextString.substring(0, nextString.length() - 5) + "Z" : nextString, this.formatter);
    }
}
