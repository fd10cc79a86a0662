/*
 * Content item that Gson fills from the JSON "action" key as an Action and from "data" as
 * TitleData.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Spotlight extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private TitleData data;
}
