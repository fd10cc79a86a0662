package esim

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationResult
import response.EsimInstallResponse

/** The installation failed; [response] holds the error code and its localized message. */
class InstallationFailedEvent(val response: EsimInstallResponse) : InstallationResult
