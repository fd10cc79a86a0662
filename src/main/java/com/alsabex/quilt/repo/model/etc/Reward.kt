/*
 * Base for parcelable reward models; Gson reads the JSON type field into the private type
 * property.
 */
package com.alsabex.quilt.repo.model.etc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class Reward(@SerializedName("type") private val type: String) : Parcelable
