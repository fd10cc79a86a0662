/*
 * Content item that Gson fills with an IconAction from the JSON "data" key and an Action from
 * "action".
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Callout extends ContentItem {

    @SerializedName("data")
    private IconAction data;

    @SerializedName("action")
    private Action action;

    public final IconAction getData() {
        return this.data;
    }
}
