/*
 * Sealed root of the login states; the done and idle singletons extend it.
 */
package com.alsabex.selfcare.v2.login

sealed class LoginState
