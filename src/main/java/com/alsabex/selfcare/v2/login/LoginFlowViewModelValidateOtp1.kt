/*
 * Flat-map step after OTP validation: ignores the token and switches the stream to
 * getUserProfileDetails, so the profile is fetched only after a token arrives.
 */
package com.alsabex.selfcare.v2.login

import com.alsabex.modules.login.api.model.login.Token
import io.reactivex.Observable

internal class LoginFlowViewModelValidateOtp1(private val viewModel: LoginFlowViewModel):
        Function1<Token, Observable<com.alsabex.modules.login.api.model.user.UserProfile>> {
    override fun invoke(it: com.alsabex.modules.login.api.model.login.Token) =
            viewModel.profileRepository.getUserProfileDetails()
}
