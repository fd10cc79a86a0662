/*
 * Content item whose JSON "data" object Gson reads into a UsageList.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Bulletin extends ContentItem {

    @SerializedName("data")
    private UsageList data;

    public final UsageList getData() {
        return this.data;
    }
}
