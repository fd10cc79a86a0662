/*
 * Gson-mapped launch payload: a list of banner image URLs and one order-SIM URL.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class IndoLaunchPayLoad (
    @SerializedName("banner_image_url")
    val bannerUrl: List<String>,
    @SerializedName("order_sim_url")
    val simUrl: String
)
