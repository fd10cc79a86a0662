package esim

import response.EsimInstallResponse

/** Told how one eSIM profile download goes: started, installed, or failed. */
interface ActivationCallback {
    fun onActivationStarted(response: EsimInstallResponse?)

    fun onActivationSuccess(response: EsimInstallResponse?)

    fun onActivationFailed(response: EsimInstallResponse?)
}
