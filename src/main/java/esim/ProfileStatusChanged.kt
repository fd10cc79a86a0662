package esim

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationResult

/** The eSIM profile's status changed; [response] is the SDK response that tells the new status. */
class ProfileStatusChanged(val response: Any) : InstallationResult
