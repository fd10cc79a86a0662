/*
 * Content item whose JSON "data" object Gson reads into a TextContentData.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Card extends ContentItem {

    @SerializedName("data")
    private TextContentData data;

    public final TextContentData getData() {
        return this.data;
    }
}
