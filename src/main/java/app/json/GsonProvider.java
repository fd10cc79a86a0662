package app.json;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.JSON;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CancelSubscriptionRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CancelSubscriptionResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetAllCustomerServicesRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetAllCustomerServicesResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetIccidByACRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetIccidByACResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetPlansRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetPlansResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PlanListObject;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ServiceListObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Date;

import jsonbuilder.GsonBuilderFactory;

/**
 * Builds the shared Gson with the date, byte-array and model adapters.
 */
public final class GsonProvider {
    public static final JSON.DateTypeAdapter dateAdapter = new JSON.DateTypeAdapter();
    public static final JSON.SqlDateTypeAdapter sqlDateAdapter = new JSON.SqlDateTypeAdapter();
    public static final JSON.OffsetDateTimeTypeAdapter offsetDateTimeAdapter = new JSON.OffsetDateTimeTypeAdapter();
    public static final JSON.LocalDateTypeAdapter localDateAdapter = new JSON.LocalDateTypeAdapter();
    public static final JSON.ByteArrayAdapter byteArrayAdapter = new JSON.ByteArrayAdapter();
    /**
     * Static but assigned in the constructor: it is null until a GsonProvider is created, and each
     * new instance replaces it with a new Gson.
     */
    public static Gson gson;

    public GsonProvider() {
        GsonBuilderFactory builderFactory = new GsonBuilderFactory();
        GsonBuilder builder = builderFactory.createBuilder();
        // registerTypeAdapter matches exact types only, so java.sql.Date needs its own entry even
        // though it extends java.util.Date.
        builder.registerTypeAdapter(Date.class, dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        builder.registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter);
        builder.registerTypeAdapter(LocalDate.class, localDateAdapter);
        builder.registerTypeAdapter(byte[].class, byteArrayAdapter);
        // One factory per model class; a model not listed here gets the builder's default
        // handling.
        builder.registerTypeAdapterFactory(new CancelSubscriptionRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CancelSubscriptionResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetAllCustomerServicesRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetAllCustomerServicesResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetIccidByACRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetIccidByACResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetPlansRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GetPlansResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PlanListObject.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ServiceListObject.CustomTypeAdapterFactory());
        // Must come after every registration, because adapters added to the builder later do not
        // reach this Gson.
        gson = builder.create();
    }
}
