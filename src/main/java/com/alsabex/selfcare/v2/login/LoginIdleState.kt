/*
 * Memberless singleton subclass of the sealed login state hierarchy.
 */
package com.alsabex.selfcare.v2.login

object LoginIdleState : LoginState()
