/*
 * Content item whose JSON "data" object Gson reads into a TitleDescription.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Stamp extends ContentItem {

    @SerializedName("data")
    private TitleDescription data;

    public final TitleDescription getData() {
        return this.data;
    }
}
