/*
 * A Gson model extending AbsQuiltWidget that maps the JSON key "footer" to a WidgetGroup, which
 * getFooter returns.
 */
package com.alsabex.quilt.repo.model.widgets;

import com.google.gson.annotations.SerializedName;

public final class FooterWidget extends AbsQuiltWidget {

    @SerializedName("footer")
    private WidgetGroup footer;

    public final WidgetGroup getFooter() {
        return this.footer;
    }
}
