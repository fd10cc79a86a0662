package com.alsabex.selfcare.v2.login

import androidx.fragment.app.FragmentActivity

/**
 * Throws if the fragment is detached, because a null activity cannot be cast to FragmentActivity.
 */
internal class LogoutFunctionReference(private val receiver: BuyPlanLogoutFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.userPreferences.logout(receiver.activity as FragmentActivity)
    }
}
