/*
 * Content item that Gson fills with an Action from JSON "action" and an ExpandableCard from
 * "data".
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Hint extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private ExpandableCard data;

    public final ExpandableCard getData() {
        return this.data;
    }
}
