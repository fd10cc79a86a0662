/*
 * Pairs the background config and localization results, then discards both and emits only Unit.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import i18nconfig.GlobalConfigResponse

internal object CallAllLaunchApiZip : (GlobalConfigResponse, Unit) -> Unit {

    override fun invoke(globalConfigResponse: GlobalConfigResponse, localisations: Unit) {
    }
}
