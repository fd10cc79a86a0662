/*
 * Content item whose JSON "data" object Gson reads into an ImageCard.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Stack extends ContentItem {

    @SerializedName("data")
    private ImageCard data;

    public final ImageCard getData() {
        return this.data;
    }
}
