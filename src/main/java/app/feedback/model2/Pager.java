/*
 * Content item whose JSON "data" object Gson reads into a DetailList.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Pager extends ContentItem {

    @SerializedName("data")
    private DetailList data;

    public final DetailList getData() {
        return this.data;
    }
}
