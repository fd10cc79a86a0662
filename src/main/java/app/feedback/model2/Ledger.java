/*
 * Content item that Gson fills with an Action from "action" and a ChallengeTile in the public data
 * field, which callers read directly.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Ledger extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    public ChallengeTile data;

    public final Action getAction() {
        return this.action;
    }
}
