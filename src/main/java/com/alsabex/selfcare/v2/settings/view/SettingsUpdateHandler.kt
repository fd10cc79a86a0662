/*
 * Adapts a (Bundle?, SettingsUpdate) callback by handing both arguments unchanged, including a
 * null bundle, to the view model's onSettingsUpdate.
 */
package com.alsabex.selfcare.v2.settings.view

import android.os.Bundle
import com.alsabex.api.model.common.actions.SettingsUpdate
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel

/** Forwards settings updates to the view model. */
internal class SettingsUpdateHandler(
    private val viewModel: SettingsViewModel
) : (Bundle?, SettingsUpdate) -> Unit {
    override fun invoke(args: Bundle?, update: SettingsUpdate) {
        viewModel.onSettingsUpdate(args, update)
    }
}
