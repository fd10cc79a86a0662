/*
 * Content item whose JSON "data" object Gson reads into a CardSection.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Pill extends ContentItem {

    @SerializedName("data")
    private CardSection data;

    public final CardSection getData() {
        return this.data;
    }
}
