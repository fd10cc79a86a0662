/*
 * Holds a help category parsed from JSON, with a list of items attached to it later.
 */
package help.models

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    private val description: String
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy.
     */
    var items: MutableList<Any> = mutableListOf()

    companion object
}
