/*
 * Content item whose JSON "data" object Gson reads into an ExpandableSection.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Slate extends ContentItem {

    @SerializedName("data")
    private ExpandableSection data;

    public final ExpandableSection getData() {
        return this.data;
    }
}
