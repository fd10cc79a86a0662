/*
 * Sealed base that limits login events to the subclasses in this package.
 */
package com.alsabex.selfcare.v2.login

sealed class LoginEvent
