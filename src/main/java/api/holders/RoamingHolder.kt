/*
 * Wraps one RoamingApi reference in a holder with a read-only property.
 */
package api.holders

import com.alsabex.selfcare.core.api.RoamingApi

class RoamingHolder(
    val roamingApi: RoamingApi
)
