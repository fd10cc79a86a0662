/*
 * Stores the current time in milliseconds after each localization fetch, and the launch staleness
 * check reads it back.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import java.util.Date

internal class FetchLocalizationApiSaveTime(private val viewModel: LaunchViewModel) : (String) -> Unit {

    override fun invoke(localisation: String) {
        viewModel.localizationPreferences.putLong(Date().time, "last_updated_time")
    }
}
