/*
 * Handles a failed auto-boost save by ignoring the throwable and emitting a SettingsCountSelected
 * with the update-failed message on the view model's subject.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import com.alsabex.selfcare.R

internal class AutoBoostSaveErrorHandler constructor(
    private val viewModel: SettingsViewModel
): Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.subject.onNext(SettingsCountSelected(R.string.setting_auto_boost_update_failed_message))
    }
}
