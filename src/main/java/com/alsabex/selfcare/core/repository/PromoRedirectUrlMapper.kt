/*
 * Reads the url field from a JSON object as a String, without throwing when the field is missing.
 */
package com.alsabex.selfcare.core.repository

import org.json.JSONObject

object PromoRedirectUrlMapper : (JSONObject) -> String {
    override fun invoke(p1: JSONObject): String = p1.optString("url")
}
