/*
 * Content item whose JSON "data" object Gson reads into a Section2.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Panel extends ContentItem {

    @SerializedName("data")
    private Section2 data;

    public final Section2 getData() {
        return this.data;
    }
}
