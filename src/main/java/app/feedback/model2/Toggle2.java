/*
 * Content item pairing an Action from the JSON "action" key with BannerInfo from "data".
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.google.gson.annotations.SerializedName;

public final class Toggle2 extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private BannerInfo data;

    /**
     * Public flag with no annotation; it is false until something sets it.
     */
    public boolean selected;

    public final Action getAction() {
        return this.action;
    }

    public final BannerInfo getData() {
        return this.data;
    }
}
