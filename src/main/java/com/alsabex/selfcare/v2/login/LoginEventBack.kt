/*
 * Back signal that extends LoginState rather than LoginEvent, unlike its siblings.
 */
package com.alsabex.selfcare.v2.login

object LoginEventBack : LoginState()
