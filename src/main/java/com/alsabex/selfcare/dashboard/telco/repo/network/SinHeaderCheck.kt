/*
 * Sets the shared flag only when the header value is "true", ignoring case.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import kotlin.jvm.internal.Ref

internal class SinHeaderCheck(private val isSinShouldIgnore: Ref.BooleanRef) : Function1<String, Unit> {
  override operator fun invoke(headerValue: String) {
    isSinShouldIgnore.element = headerValue.isNotEmpty() && headerValue.toBoolean()
  }
}
