/*
 * Content item whose JSON "data" object Gson reads into a DualButtonCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Frame extends ContentItem {

    @SerializedName("data")
    private DualButtonCard data;

    public final DualButtonCard getData() {
        return this.data;
    }
}
