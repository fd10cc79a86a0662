/*
 * Content item whose JSON "data" object Gson reads into a CardColorInfo.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Chart extends ContentItem {

    @SerializedName("data")
    private CardColorInfo data;

    public final CardColorInfo getData() {
        return this.data;
    }
}
