/*
 * Content item whose JSON "data" object Gson reads into a TitleSubtitleData.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Grid extends ContentItem {

    @SerializedName("data")
    private TitleSubtitleData data;

    public final TitleSubtitleData getData() {
        return this.data;
    }
}
