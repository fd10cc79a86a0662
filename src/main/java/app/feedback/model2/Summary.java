/*
 * Content item whose JSON "data" object Gson reads into a ProductCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Summary extends ContentItem {

    @SerializedName("data")
    private ProductCard data;

    public final ProductCard getData() {
        return this.data;
    }
}
