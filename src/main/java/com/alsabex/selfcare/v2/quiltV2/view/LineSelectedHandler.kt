/*
 * Handles a tap on a line in the multi-line sheet. Tapping the line that matches the active
 * service only closes the dialog. Any other line is stored as the selection unless it already is,
 * emitted on the toast events, checked for eSIM installation, and followed by refresh signals to
 * the benefits and shop pages.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.v2.numberSelection.EsimInstallationValidation
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import kotlinx.coroutines.launch

class LineSelectedHandler(private val dialog: MultiLineBottomSheetDialog) :
    (TelcoInfo) -> Unit {

    override fun invoke(telcoInfo: TelcoInfo) {
        handleLineSelected(telcoInfo)
    }

    private fun handleLineSelected(telcoInfo: TelcoInfo) {
        val activeService = dialog.viewModel.esimStatus.value?.first?.serviceInstanceNo
        // Matching ignores case, and a null or blank active service matches nothing, so every
        // tapped line is then treated as a different one.
        val isActiveService = !activeService.isNullOrBlank() &&
                telcoInfo.serviceInstanceNo.equals(activeService, ignoreCase = true)

        if (!isActiveService) {
            val currentSimStatus = dialog.viewModel.mutableEsimStatus.value?.first?.serviceInstanceNo
            val isAlreadySelected = !currentSimStatus.isNullOrBlank() &&
                    telcoInfo.serviceInstanceNo.equals(currentSimStatus, ignoreCase = true)

            // An already selected line is not posted or saved again, but the event, validation and
            // refreshes below still run for it.
            if (!isAlreadySelected) {
                // Store the newly selected line
                val arch = dialog.viewModel.mutableEsimStatus.value?.second ?: 1
                dialog.viewModel.mutableEsimStatus.postValue(telcoInfo to arch)
                (dialog.viewModel.multiLineRepository as MultiLineRepositoryImpl)
                    .multiLinePreferences.saveSelectedLine(telcoInfo)
            }

            // The dashboard reloads its tabs once the line is stored, so they ask for that line.
            dialog.lifecycleScope.launch {
                dialog.viewModel.toastEvents.emit(telcoInfo)
            }

            dialog.viewModel.handleAction(EsimInstallationValidation(telcoInfo))

            // Ask the benefits and shop pages to refresh
            dialog.parentFragmentManager.setFragmentResult(
                "benefits-refresh-all-page",
                bundleOf("benefits-refresh-all-page" to true)
            )
            dialog.parentFragmentManager.setFragmentResult(
                "refresh-shop-page",
                bundleOf("refresh-shop-page" to true)
            )
        }

        dialog.dismiss()
    }
}
