/*
 * Singleton event that signals a dismiss and carries no payload.
 */
package com.alsabex.selfcare.v2.login

object LoginEventDismiss : LoginEvent()
