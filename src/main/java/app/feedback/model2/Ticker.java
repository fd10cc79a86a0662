/*
 * Content item whose JSON "data" object Gson reads into an AlertDetail.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Ticker extends ContentItem {

    @SerializedName("data")
    private AlertDetail data;

    public final AlertDetail getData() {
        return this.data;
    }
}
