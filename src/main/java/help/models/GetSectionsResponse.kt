/*
 * Maps the JSON sections array of a response to a list of Section objects.
 */
package help.models

import com.alsabex.selfcare.faq.models.Section
import com.google.gson.annotations.SerializedName

data class GetSectionsResponse(
    @SerializedName("sections")
    val sections: List<Section>
)
