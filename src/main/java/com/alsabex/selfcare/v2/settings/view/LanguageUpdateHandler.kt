/*
 * Adapts a (Bundle?, String?) callback to the view model by passing only the string, which may be
 * null.
 */
package com.alsabex.selfcare.v2.settings.view

import android.os.Bundle
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel

internal class LanguageUpdateHandler(
    private val viewModel: SettingsViewModel
) : (Bundle?, String?) -> Unit {
    override fun invoke(p1: Bundle?, p2: String?) {
        viewModel.onLanguageUpdate(p2)
    }
}
