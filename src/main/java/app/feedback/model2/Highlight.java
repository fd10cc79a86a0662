/*
 * Content item pairing an Action from the JSON "action" key with an ImageRef from "data". Gson
 * leaves a field null if its key is absent.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Highlight extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private ImageRef data;

    public final Action getAction() {
        return this.action;
    }

    public final ImageRef getData() {
        return this.data;
    }
}
