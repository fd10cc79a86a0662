/*
 * Abstract base that gives subclasses a Gson-mapped "analytics" property, readable only through
 * the final getAnalytics accessor because the field stays private.
 */
package app.analytics.model;

import com.alsabex.instrumentation.clevertap.model.Analytics;

import com.google.gson.annotations.SerializedName;

/**
 * Helper class for defining common attributes
 */
public abstract class BaseAnalyticsModel implements AcceptJsonInterceptor {

    @SerializedName("analytics")
    private Analytics analytics;

    public final Analytics getAnalytics() {
        return analytics;
    }
}
