/*
 * Content item that Gson fills with an Action from JSON "action" and the library's
 * PlanTileInfo.Data from "data". A missing key leaves its field null.
 */
package app.feedback.model2;

import com.alsabex.api.model.common.Action;
import com.alsabex.quilt.repo.model.components.PlanTileInfo;
import com.google.gson.annotations.SerializedName;

public final class PlanTile extends ContentItem {

    @SerializedName("action")
    private Action action;

    @SerializedName("data")
    private PlanTileInfo.Data data;

    public final PlanTileInfo.Data getData() {
        return this.data;
    }
}
