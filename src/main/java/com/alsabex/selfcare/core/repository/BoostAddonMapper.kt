/*
 * Builds a BoostAddonsResponse from a JSON array by passing the array to its constructor.
 */
package com.alsabex.selfcare.core.repository

import account.parse.BoostAddonsResponse
import org.json.JSONArray

object BoostAddonMapper : (JSONArray) -> BoostAddonsResponse {
    override fun invoke(p1: JSONArray): BoostAddonsResponse = BoostAddonsResponse(p1)
}
