/*
 * Exception holding a service error's code, title, description, image URL and meta; only title and
 * message can be read from outside.
 */
package com.alsabex.api.retrofit.exception

import com.google.gson.annotations.SerializedName

class GeneralServiceException(
    private val code: Int,
    val title: String?,
    private val description: String?,
    override val message: String,
    @SerializedName("image_url")
    private val imageUrl: String? = null,
    private var meta: Any? = null,
) : Exception(message)
