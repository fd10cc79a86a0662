/*
 * Content item whose JSON "data" object Gson reads into an OrderStatus.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Mosaic extends ContentItem {

    @SerializedName("data")
    private OrderStatus data;

    public final OrderStatus getData() {
        return this.data;
    }
}
