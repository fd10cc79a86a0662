/*
 * Base class for the widget models read from JSON: each subclass passes its own type string, and
 * all inherit a components list whose setter is private, so only reflection can fill it.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcelable

import androidx.annotation.Keep

import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.AbsComponent
import com.google.gson.annotations.SerializedName

@Keep
abstract class AbsWidget(
    @field:SerializedName("type") private val type: String,
) :
    Parcelable {
    @SerializedName("components")
    var components: List<AbsComponent>? = emptyList()
        private set
}
