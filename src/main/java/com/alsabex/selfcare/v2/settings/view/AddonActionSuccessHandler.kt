/*
 * Closes the optional progress dialog after an add-on request and reloads settings data only when
 * the response status equals 0.
 */
package com.alsabex.selfcare.v2.settings.view

import com.alsabex.selfcare.network.profile.data.BaseProfileResponse
import dialog.AppDialog

internal class AddonActionSuccessHandler(
    private val dialog: AppDialog?,
    private val fragment: IntlSettingsFragment
) : (BaseProfileResponse) -> Unit {
    override fun invoke(response: BaseProfileResponse) {
        dialog?.finish()
        if (response.status == 0) {
            fragment.viewModel.onRefreshData()
        }
    }
}
