/*
 * Content item whose JSON "data" object Gson reads into a HelpToggle.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Beacon extends ContentItem {

    @SerializedName("data")
    private HelpToggle data;

    public final HelpToggle getData() {
        return this.data;
    }
}
