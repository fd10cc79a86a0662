/*
 * Content item whose JSON "data" object Gson reads into a GaugeCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Slider extends ContentItem {

    @SerializedName("data")
    private GaugeCard data;

    public final GaugeCard getData() {
        return this.data;
    }
}
