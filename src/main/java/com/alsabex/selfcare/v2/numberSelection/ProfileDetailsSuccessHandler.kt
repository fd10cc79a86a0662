/*
 * Success callback that publishes a user profile's telco info list as a Success result; a profile
 * with a null list leaves the current lines unchanged.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.modules.login.api.model.user.UserProfile
import com.alsabex.selfcare.model.ResultState

internal class ProfileDetailsSuccessHandler(
    private val viewModel: NumberSelectionViewModel
): (UserProfile) -> Unit {

    override fun invoke(p1: UserProfile) {
        p1.telcoInfoList?.let { telcoInfoList ->
            viewModel.mutableTelcoLines.value = ResultState.Success(telcoInfoList)
        }
    }
}
