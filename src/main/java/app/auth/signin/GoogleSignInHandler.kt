/*
 * Builds a Google sign-in client when constructed, asking for the user's email and an ID token for
 * the server client id held in resources. handleSignInResult then turns the result intent into
 * that ID token and passes it on. snsSignInConfig must also implement SocialLoginCallback, because
 * the token is delivered through that cast. requestCode exposes the constant, so callers can match
 * the result intent to this request.
 */
package app.auth.signin

import android.content.Context
import android.content.Intent
import app.crashreport.CrashlyticsInstance
import com.alsabex.selfcare.v2.login.SocialLoginCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import logging.Logger
import mx.wimmx.att.R

/**
 * Handles SNS Google Sign In
 */
class GoogleSignInHandler(context: Context, private val snsSignInConfig: SnsSignInConfig) : SnsSignInHandler {

  companion object {
    const val REQUEST_CODE = 10001
  }

  val googleSignInClient: GoogleSignInClient

  init {
    // Without requestIdToken, account.idToken would stay null and every result would take the
    // failure branch below.
    val config = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(context.getString(R.string.google_server_client_id))
      .requestEmail()
      .build()

    googleSignInClient = GoogleSignIn.getClient(context, config)
  }

  val requestCode = REQUEST_CODE

  /**
   * Passes the ID token of the signed-in account to the callback; failures are logged and reported.
   */
  fun handleSignInResult(intent: Intent?) {
    val task = GoogleSignIn.getSignedInAccountFromIntent(intent)

    try {
      // getResult throws ApiException when sign-in failed or was cancelled; that exception is
      // caught below.
      val account : GoogleSignInAccount? = task.getResult(ApiException::class.java)

      // The cast is inside the try, so a config that is not a SocialLoginCallback is logged and
      // reported instead of crashing.
      if(account != null && account.idToken != null) {
        (snsSignInConfig as SocialLoginCallback).onIdTokenReceived(account.idToken!!)
      }
      else {
        // A missing account or token is turned into an exception, so it takes the same logging and
        // reporting path.
        throw Exception()
      }
    } catch (error: Exception) {
      Logger.logger.e(error)
      CrashlyticsInstance.getInstance().recordException(error)
    }


  }
}
