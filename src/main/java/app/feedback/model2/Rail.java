/*
 * Content item that Gson fills with an Action from JSON "action" and a TitleDescriptionInfoData
 * from "data".
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Rail extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private TitleDescriptionInfoData data;

    public final TitleDescriptionInfoData getData() {
        return this.data;
    }
}
