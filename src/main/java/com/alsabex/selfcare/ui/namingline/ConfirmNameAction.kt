/*
 * Callable that submits the typed line name by hiding the keyboard and sending UpdateName to the
 * fragment's view model.
 */
package com.alsabex.selfcare.ui.namingline

import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.numberSelection.UpdateName

internal class ConfirmNameAction(
    private val fragment: EditLineNameFragment
) : () -> Unit {
    override fun invoke() {
        // Null input text falls back to an empty string, so the emptiness check below skips
        // submission.
        val name = fragment.binding.etInput.text ?: ""
        if (name.isNotEmpty()) {
            UiUtils.hideKeyboard(fragment.binding.btnSubmit)
            fragment.viewModel.handleAction(UpdateName(name.toString()))
        }
    }
}
