/*
 * Gson-mapped mutable holder of a single checked flag, which is false by default.
 */
package actionmodel

import com.google.gson.annotations.SerializedName

class CheckedState(
    @SerializedName("checked")
    var checked: Boolean = false
)
