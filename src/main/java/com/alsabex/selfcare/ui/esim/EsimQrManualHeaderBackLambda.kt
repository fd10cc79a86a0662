/*
 * Forwards a header back tap to the host activity's back dispatcher, and nothing happens when the
 * fragment has no activity.
 */
package com.alsabex.selfcare.ui.esim

class EsimQrManualHeaderBackLambda(private val fragment: EsimQrManualInstallFragment) : () -> Unit{

    override fun invoke() {
        fragment.apply {
            this.activity?.apply {
                this.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
