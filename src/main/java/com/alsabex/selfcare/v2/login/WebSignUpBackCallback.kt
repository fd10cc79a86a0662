package com.alsabex.selfcare.v2.login

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.alsabex.selfcare.R

/**
 * Handle onBackPressed callbacks for [WebSignUpFragment].
 */
class WebSignUpBackCallback(
    private val fragment: WebSignUpFragment,
    private val dispatcher: OnBackPressedDispatcher
) : OnBackPressedCallback(true)
{
    /**
     * With a finished session and a non-empty session key, back shows BuyPlanLogoutFragment
     * instead of normal navigation.
     */
    override fun handleOnBackPressed() {
        if (fragment.sessionFinished) {
            val loginPrefs = fragment.loginPrefs
            val sessionKey = loginPrefs.getSessionKey()
            if (sessionKey.isNotEmpty()) {
                fragment.binding?.webView?.goBack()
                fragment.sessionFinished = false
                // Pops this entry first so the replacement is pushed in its place on the back
                // stack (through the manager held before the pop, which detaches this fragment).
                val fragmentManager = fragment.parentFragmentManager
                fragmentManager.popBackStackImmediate()
                fragmentManager.beginTransaction().apply {
                    replace(
                        R.id.container,
                        BuyPlanLogoutFragment().apply { arguments = null },
                        null
                    )
                    addToBackStack("BuyPlanLogoutFragment")
                }.commit()
                return
            }
        }
        // If we are navigating from a sub-page back to the parent page, go back
        if (!fragment.sessionFinished && fragment.binding?.webView?.canGoBack() == true) {
            fragment.binding?.webView?.goBack()
            fragment.sessionFinished = false
        } else {
            // Disabled before re-dispatching; otherwise the dispatcher would call this callback
            // again and loop.
            isEnabled = false
            dispatcher.onBackPressed()
        }
    }
}
