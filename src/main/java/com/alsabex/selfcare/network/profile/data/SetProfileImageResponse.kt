/*
 * Reply to a profile picture upload, carrying the nullable file_id field.
 */
package com.alsabex.selfcare.network.profile.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SetProfileImageResponse(
    @SerializedName("file_id")
    val fileId: String?
)
