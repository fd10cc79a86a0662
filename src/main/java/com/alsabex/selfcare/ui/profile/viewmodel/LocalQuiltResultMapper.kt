/*
 * Converts a plan result into a QuiltProfileState stream. Only a success with at least one widget
 * emits a state; a non-success or an empty widget list emits an error instead.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import app.data.repository.QuiltResult
import app.data.repository.QuiltResultSuccess
import io.reactivex.Observable

internal class LocalQuiltResultMapper : Function1<QuiltResult, Observable<QuiltProfileState>> {
  override fun invoke(value: QuiltResult): Observable<QuiltProfileState> {
    if (value is QuiltResultSuccess) {
      val response = value.response
      if (!response.widgetList.isEmpty()) {
        return Observable.just(QuiltProfileState(value.response))
      }
    }
    return Observable.error(Throwable())
  }
}
