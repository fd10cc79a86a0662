/*
 * Starts the QR install step. It shows the progress bar and records the install as INSTALLED in
 * QR_CODE mode, with an empty third argument. It then posts UiTaskRunner(fragment, 13) on
 * subtitleView to run after 4000 ms.
 */
package com.alsabex.selfcare.ui.esim

import ai.galtenor.feedbackagent.ui.UiTaskRunner
import android.view.View
import com.alsabex.selfcare.network.esim.EsimInstallationMode
import com.alsabex.selfcare.network.esim.EsimInstallationStatus

class EsimQRInstallSetUpViewLambda(private val fragment: EsimQRInstallFragment) : ()->Unit{

    override fun invoke() {
        fragment.apply {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.updateInstallDetails(
                EsimInstallationStatus.INSTALLED,
                EsimInstallationMode.QR_CODE,
                ""
            )
            binding.subtitleView.postDelayed(UiTaskRunner(fragment, 13), 4000)
        }
    }
}
