/*
 * Prints the error's stack trace to standard error and returns nothing to its caller.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import io.reactivex.Observable

internal class ProfileUrlErrorHandler : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    value.printStackTrace()
    Observable.just(false)
  }
}
