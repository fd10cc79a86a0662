/*
 * Forwards an update error, unchanged, to the receiver's e method.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

internal class UpdateProfileImageErrorReference(private val receiver: js.a_2) : Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    receiver.e(p1)
  }
}
