/*
 * Memberless singleton login state posted once sign-in completes or closes.
 */
package com.alsabex.selfcare.v2.login

object LoginDoneState : LoginState()
