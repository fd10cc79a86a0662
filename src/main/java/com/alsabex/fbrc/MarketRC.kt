/*
 * Reads market_data both as a per-user Boolean tab flag and as parsed market information.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.MarketData

interface MarketRC {

    @get:Config(key = "market_data", checkUser = true)
    val marketTabEnabled: Boolean

    @get:Config(key = "market_data")
    val marketInfo: MarketData

}
