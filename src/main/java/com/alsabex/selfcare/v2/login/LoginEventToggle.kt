/*
 * Event that carries an on/off flag, which is false when omitted.
 */
package com.alsabex.selfcare.v2.login

class LoginEventToggle(val enabled: Boolean = false) : LoginEvent()
