/*
 * Wraps one optional Action from JSON and defers equality and hashing to it; a null action hashes
 * to 0, and two instances with null actions are equal.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class ProfileUpdate(@SerializedName("action") val action: Action?) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileUpdate) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "ProfileUpdate(action=$action)"
    }

}
