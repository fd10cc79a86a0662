package esim

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationResult
import data.ProfileStatusResponse

/** The eSIM profile's status was read again (its download is periodic); [response] tells it. */
class ProfileStatusRefreshed(val response: ProfileStatusResponse) : InstallationResult
