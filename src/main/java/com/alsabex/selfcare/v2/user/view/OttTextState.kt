/*
 * Carries the text the code input reports to the view model.
 */
package com.alsabex.selfcare.v2.user.view

class OttTextState(val ottText: String) : OttState()
