/*
 * Singleton event after a code is sent; the dialog shows a toast.
 */
package com.alsabex.selfcare.v2.user.view

object OttSentState : OttEvent()
