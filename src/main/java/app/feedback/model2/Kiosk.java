/*
 * Content item whose JSON "data" object Gson reads into a UsageSection.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Kiosk extends ContentItem {

    @SerializedName("data")
    private UsageSection data;

    public final UsageSection getData() {
        return this.data;
    }
}
