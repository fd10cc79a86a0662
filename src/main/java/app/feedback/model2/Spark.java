/*
 * Content item whose JSON "data" object Gson reads into a ButtonGroup.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

public final class Spark extends ContentItem {

    @SerializedName("data")
    private ButtonGroup data;

    public final ButtonGroup getData() {
        return this.data;
    }
}
