/*
 * Content item that holds only an Action, which Gson reads from the JSON "action" key.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class ActionOnly extends ContentItem {

    @SerializedName("action")
    private Action action;

    public final Action getAction() {
        return this.action;
    }
}
