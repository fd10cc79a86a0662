/*
 * Content item whose JSON "data" object Gson reads into an ItemGroup2.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Board extends ContentItem {

    @SerializedName("data")
    private ItemGroup2 data;

    public final ItemGroup2 getData() {
        return this.data;
    }
}
