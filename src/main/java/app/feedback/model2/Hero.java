/*
 * Content item whose JSON "data" object Gson reads into a TitleDetail.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Hero extends ContentItem {

    @SerializedName("data")
    private TitleDetail data;

    public final TitleDetail getData() {
        return this.data;
    }
}
