/*
 * Wraps the string-to-string map found under the JSON key body so that it can travel as a
 * Serializable action. Equality and hashing defer to the map, so entry order does not matter.
 */
package com.alsabex.api.model.common.actions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SettingsUpdate(
    @field:SerializedName("body")
    val body: Map<String, String>
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsUpdate) {
            return false
        }
        if (body != other.body) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String {
        return "SettingsUpdate(body=" + body + ")"
    }
}
