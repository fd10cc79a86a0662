/*
 * A Gson model extending AbsQuiltWidget that maps the JSON key "configurations" to a
 * Configurations field.
 */
package com.alsabex.quilt.repo.model.widgets;

import com.google.gson.annotations.SerializedName;

public final class ConfigurationWidget extends AbsQuiltWidget {

    @SerializedName("configurations")
    private Configurations configurations;
}
