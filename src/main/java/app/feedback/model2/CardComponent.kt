/*
 * A ContentItem that carries an ImageBanner under the data key and an Action under the action key.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class CardComponent(
    @SerializedName("data") val data: ImageBanner,
    @SerializedName("action") val action: Action
) : ContentItem()
