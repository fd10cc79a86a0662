/*
 * Content item whose JSON "data" object Gson reads into a TitleData4.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Banner extends ContentItem {

    @SerializedName("data")
    private TitleData4 data;

    public final TitleData4 getData() {
        return this.data;
    }
}
