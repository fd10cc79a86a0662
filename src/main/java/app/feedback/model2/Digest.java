/*
 * Content item whose JSON "data" object Gson reads into a TitleHolder.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Digest extends ContentItem {

    @SerializedName("data")
    private TitleHolder data;

    public final TitleHolder getData() {
        return this.data;
    }
}
