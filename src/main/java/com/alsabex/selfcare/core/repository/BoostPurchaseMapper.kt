/*
 * Builds a PopupResponse from a JSON object by passing the object to its constructor.
 */
package com.alsabex.selfcare.core.repository

import account.parse.PopupResponse
import org.json.JSONObject

object BoostPurchaseMapper : (JSONObject) -> PopupResponse {
    override fun invoke(p1: JSONObject): PopupResponse = PopupResponse(p1)
}
