/*
 * Content item whose JSON "data" object Gson reads into a TitleDescription2.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Halo extends ContentItem {

    @SerializedName("data")
    private TitleDescription2 data;

    public final TitleDescription2 getData() {
        return this.data;
    }
}
