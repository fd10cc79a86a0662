/*
 * Base for Parcelable components, each subclass passing a fixed type string that Gson maps to
 * "type".
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class AbsComponent(
        @SerializedName("type")
        private val type: String
) : Parcelable
