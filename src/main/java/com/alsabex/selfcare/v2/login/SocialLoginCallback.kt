package com.alsabex.selfcare.v2.login

import app.auth.signin.SnsSignInConfig

/** Receives the ID token of a finished social sign-in. */
interface SocialLoginCallback : SnsSignInConfig {
    fun onIdTokenReceived(idToken: String)
}
