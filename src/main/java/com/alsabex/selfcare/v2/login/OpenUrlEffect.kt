/*
 * Login event carrying a url string; each emission creates a new instance.
 */
package com.alsabex.selfcare.v2.login

class OpenUrlEffect(val url: String) : LoginEvent()
