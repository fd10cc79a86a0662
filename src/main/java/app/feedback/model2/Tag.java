/*
 * Content item whose JSON "data" object Gson reads into a HeaderCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Tag extends ContentItem {

    @SerializedName("data")
    private HeaderCard data;

    public final HeaderCard getData() {
        return this.data;
    }
}
