/*
 * Content item whose JSON "data" object Gson reads into a ShowHide.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Dial extends ContentItem {

    @SerializedName("data")
    private ShowHide data;

    public final ShowHide getData() {
        return this.data;
    }
}
