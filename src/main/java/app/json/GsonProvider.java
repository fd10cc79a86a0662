/*
 * Builds a Gson instance that serializes dates, SQL dates, OffsetDateTime, LocalDate and byte
 * arrays through the shared static adapters and applies the ServiceListObject adapter factory. The
 * result is stored in a static field, so a GsonProvider must be constructed before anything reads
 * gson.
 */
package app.json;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON$ByteArrayAdapter;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON$DateTypeAdapter;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON$LocalDateTypeAdapter;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON$OffsetDateTimeTypeAdapter;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON$SqlDateTypeAdapter;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ServiceListObject$CustomTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Date;

public final class GsonProvider {
    public static final JSON$DateTypeAdapter dateAdapter = new JSON$DateTypeAdapter();
    public static final JSON$SqlDateTypeAdapter sqlDateAdapter = new JSON$SqlDateTypeAdapter();
    public static final JSON$OffsetDateTimeTypeAdapter offsetDateTimeAdapter = new JSON$OffsetDateTimeTypeAdapter();
    public static final JSON$LocalDateTypeAdapter localDateAdapter = new JSON$LocalDateTypeAdapter();
    public static final JSON$ByteArrayAdapter byteArrayAdapter = new JSON$ByteArrayAdapter();
    /**
     * Null until the first constructor call; each later construction replaces it with a fresh
     * instance built from the same shared adapters.
     */
    public static Gson gson;

    public GsonProvider() {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter binds exact types, so java.util.Date and java.sql.Date each need
        // their own entry even though one extends the other.
        builder.registerTypeAdapter(Date.class, dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        builder.registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter);
        builder.registerTypeAdapter(LocalDate.class, localDateAdapter);
        builder.registerTypeAdapter(byte[].class, byteArrayAdapter);
        builder.registerTypeAdapterFactory(new ServiceListObject$CustomTypeAdapterFactory());
        gson = builder.create();
    }
}
