/*
 * Content item whose JSON "data" object Gson reads into a Title.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Pulse extends ContentItem {

    @SerializedName("data")
    private Title data;

    public final Title getData() {
        return this.data;
    }
}
