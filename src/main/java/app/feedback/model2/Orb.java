/*
 * Content item whose JSON "data" object Gson reads into a DetailsLayout.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Orb extends ContentItem {

    @SerializedName("data")
    private DetailsLayout data;

    public final DetailsLayout getData() {
        return this.data;
    }
}
