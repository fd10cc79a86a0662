/*
 * Content item whose JSON "data" object Gson reads into an ImageUrlData.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Carousel extends ContentItem {

    @SerializedName("data")
    private ImageUrlData data;

    public final ImageUrlData getData() {
        return this.data;
    }
}
