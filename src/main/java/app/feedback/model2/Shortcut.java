/*
 * Content item pairing an Action from the JSON "action" key with a PromoCard from "data". Gson
 * leaves a field null if its key is absent.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Shortcut extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private PromoCard data;

    public final Action getAction() {
        return this.action;
    }

    public final PromoCard getData() {
        return this.data;
    }
}
