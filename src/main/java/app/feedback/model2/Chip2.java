/*
 * Content item whose JSON "data" object Gson reads into a DetailCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Chip2 extends ContentItem {

    @SerializedName("data")
    private DetailCard data;

    public final DetailCard getData() {
        return this.data;
    }
}
