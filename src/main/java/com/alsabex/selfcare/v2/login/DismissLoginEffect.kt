/*
 * Singleton login event with no data; each emission reuses one instance.
 */
package com.alsabex.selfcare.v2.login

object DismissLoginEffect : LoginEvent()
