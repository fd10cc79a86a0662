/*
 * Forwards each SettingsFlagChanged unchanged onto the view model's subject, such as those
 * LanguageChangedToFlag builds.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

internal class LanguageChangedFlagForwarder constructor(
    private val viewModel: SettingsViewModel
): Function1<SettingsFlagChanged, Unit> {

    override fun invoke(eventFlag: SettingsFlagChanged) {
        viewModel.subject.onNext(eventFlag)
    }
}
