package com.alsabex.selfcare.v2.settings.view

import com.alsabex.selfcare.v2.settings.viewmodel.ConfirmActionEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import lambdas.LambdaRunnable

/**
 * Handles the auto-boost toggle: unless the plan has unlimited data, posts a
 * ConfirmActionEvent to the subject; otherwise applies the change at once.
 */
internal class BoostToggleHandler(
    private val viewModel: SettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The same runnable runs now or after confirmation; its first argument is -1 when enabling
        // and 0 when disabling.
        val action = LambdaRunnable(if (enabled) -1 else 0, 1, viewModel)
        val isUnlimited = viewModel.userGuidePreferences.getBoolean("is_unlimited_data")
        val subject = viewModel.subject
        // Without unlimited data both directions ask for confirmation first; with unlimited data
        // the change applies immediately.
        when {
            enabled && !isUnlimited -> subject.onNext(ConfirmActionEvent(true, action))
            enabled && isUnlimited  -> action.run()
            !enabled && !isUnlimited -> subject.onNext(ConfirmActionEvent(false, action))
            else -> action.run()
        }
    }
}
