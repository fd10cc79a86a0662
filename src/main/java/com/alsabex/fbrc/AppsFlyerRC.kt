/*
 * Exposes the appsflyer_config key as a parsed data property; checkUser only changes how Boolean
 * getters are read.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.AppsFlyerData

interface AppsFlyerRC {

    @get:Config(key = "appsflyer_config", checkUser = true)
    val appsFlyerConfigConfig: AppsFlyerData

}
