/*
 * Content item whose JSON "data" object Gson reads into a ColorTitle.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Ring extends ContentItem {

    @SerializedName("data")
    private ColorTitle data;

    public final ColorTitle getData() {
        return this.data;
    }
}
