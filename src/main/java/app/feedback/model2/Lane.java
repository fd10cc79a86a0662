/*
 * Content item whose JSON "data" object Gson reads into a TitleData3.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Lane extends ContentItem {

    @SerializedName("data")
    private TitleData3 data;

    public final TitleData3 getData() {
        return this.data;
    }
}
