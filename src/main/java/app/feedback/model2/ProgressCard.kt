package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ProgressCard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imgUrl: String? = null,
    @SerializedName("phone_number") val infoText: String? = null,
    @SerializedName("progress_bar") val dataList: List<DisplayData>? = null
 )
