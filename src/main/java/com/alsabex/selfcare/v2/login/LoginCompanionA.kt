/*
 * A stateless singleton LoginEvent, compared by identity like any object.
 */
package com.alsabex.selfcare.v2.login

object LoginCompanionA : LoginEvent()
