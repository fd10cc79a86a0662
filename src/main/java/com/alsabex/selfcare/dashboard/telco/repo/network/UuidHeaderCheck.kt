/*
 * Sets the shared flag only when the header value is "true", ignoring case.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import kotlin.jvm.internal.Ref

internal class UuidHeaderCheck(private val isUuidShouldIgnore: Ref.BooleanRef) : Function1<String, Unit> {
  override operator fun invoke(headerValue: String) {
    isUuidShouldIgnore.element = headerValue.isNotEmpty() && headerValue.toBoolean()
  }
}
