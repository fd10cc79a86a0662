package com.alsabex.selfcare.ui.esim

import com.alsabex.selfcare.network.esim.EsimDetailsResponse

/**
 * Ignores every response, leaving destroyed views untouched.
 */
class  EsimQRInstallDestroyViewLambda(private val fragment: EsimQRInstallFragment): (EsimDetailsResponse?) -> Unit{


    override fun invoke(response: EsimDetailsResponse?) {
        // Nothing to do once the view is destroyed
    }
}
