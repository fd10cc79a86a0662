/*
 * Maps the JSON categories array of a response to a list of Category objects.
 */
package help.models

import com.google.gson.annotations.SerializedName

data class GetCategoriesResponse(
    @SerializedName("categories")
    val categories: List<Category>
)
