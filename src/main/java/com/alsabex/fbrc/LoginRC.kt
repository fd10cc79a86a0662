/*
 * Maps the web_plan_select key to its parsed plan selection payload.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.WebPlanSelect

interface LoginRC {

    @get:Config(key = "web_plan_select")
    val webPlanSelect: WebPlanSelect

}
