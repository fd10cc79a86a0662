/*
 * Singleton event after a code response; the dialog re-enables its input.
 */
package com.alsabex.selfcare.v2.user.view

object OttLoadingState : OttEvent()
