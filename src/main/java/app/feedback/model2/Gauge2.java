/*
 * Content item that Gson fills with an Action from JSON "action" and an IncentiveCard from "data".
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Gauge2 extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private IncentiveCard data;

    public final IncentiveCard getData() {
        return this.data;
    }
}
