/*
 * Holds a Gson-mapped button, an action with its title, that can be passed around as Serializable.
 */
package com.alsabex.selfcare.dashboard.telco.repo.pojo.response.base

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseAction {
data class Button(
    @SerializedName("action") private val action: Action?,
    @SerializedName("title") private val title: String?,
) :
    Serializable
}
