/*
 * Abstract base for the content items here. Gson fills type from the JSON "type" key.
 */
package app.feedback.model2;

import app.analytics.model.BaseAnalyticsModel;
import com.google.gson.annotations.SerializedName;

public abstract class ContentItem extends BaseAnalyticsModel {

    @SerializedName("type")
    private String type;

}
