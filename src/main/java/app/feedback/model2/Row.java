/*
 * Content item whose JSON "data" object Gson reads into a PromoBanner.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Row extends ContentItem {

    @SerializedName("data")
    private PromoBanner data;

    public final PromoBanner getData() {
        return this.data;
    }
}
