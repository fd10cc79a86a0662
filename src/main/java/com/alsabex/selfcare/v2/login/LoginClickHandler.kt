/*
 * Handles a click according to action. For 0, owner must be a BuyPlanLogoutFragment: the handler
 * calls U() on its activity's fragment manager, puts a WebSignUpFragment flagged
 * isBuyPlanLogoutFlow into signupContainer, and finishes the activities the application tracks.
 * For any other value, owner must be an EmailSNSRegisterFragment: the handler stores the typed
 * email and a pending screen name in its view model, then asks the host activity for a login
 * token.
 */
package com.alsabex.selfcare.v2.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.R

class LoginClickHandler(
    @JvmField val owner: Fragment,
    @JvmField val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast sits outside the try, so an owner of another type throws to the caller.
                val frag = owner as BuyPlanLogoutFragment

                try {

                    frag.activity?.supportFragmentManager?.U()

                    val bundle = Bundle()
                    bundle.putBoolean("isBuyPlanLogoutFlow", true)
                    val fargment = WebSignUpFragment(`BuyPlanLogoutFragment$navigateToWebBuyPlan$frag$1`(frag))
                    fargment.arguments = bundle
                    // With no activity, transaction stays null and the safe calls skip d and e;
                    // requireActivity below then throws, and the catch absorbs it.
                    var transaction: a_2? = null
                    val fragmentManager = frag.activity?.supportFragmentManager
                    if (fragmentManager != null) {
                        transaction = a_2(fragmentManager)
                        transaction.h(R.id.signupContainer, fargment, WebSignUpFragment::class.java.simpleName)
                    }
                    transaction?.d(WebSignUpFragment::class.java.simpleName)
                    transaction?.e()
                    val application = frag.requireActivity().application as AmApplication
                    // Finishes every tracked activity that is not already gone, then forgets them all.
                    for (activity in application.listeners) {
                        if (activity.isFinishing && activity.isDestroyed) {
                            continue
                        }
                        activity.finish()
                    }
                    application.listeners.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Every action other than 0 arrives here, so owner must be an
                // EmailSNSRegisterFragment.
                val frag = owner as EmailSNSRegisterFragment
                // The host activity must be a LoginRegistrationActivity, or the cast throws.
                with(frag) {
                    viewModel.value.email = etEmail.text.toString()
                    viewModel.value.pendingOtp = LoginSignupFragment::class.java.simpleName

                    (requireActivity() as LoginRegistrationActivity).getLoginToken(
                        `EmailSNSRegisterFragment$onViewCreated$2$1`(frag)
                    )
                }
            }
        }
    }
}
