package com.alsabex.selfcare.v2.login

import logging.Logger

/**
 * What the web sign-up hands to its Google sign-in handler. The plan pages log in by their own
 * redirects (`webfront://…?silent_login_token=`), and nothing here starts a Google sign-in, so a token
 * that arrives is only logged.
 */
internal class GoogleSignInCallback(private val fragment: WebSignUpFragment, private val source: Int) : SocialLoginCallback {
    override fun onIdTokenReceived(idToken: String) {
        Logger.d("Google sign-in token received on ${fragment.javaClass.simpleName} ($source)")
    }
}
